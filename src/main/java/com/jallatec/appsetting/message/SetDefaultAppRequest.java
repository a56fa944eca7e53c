/*
 * Nano protobuf request sent by DefaultAppClient.setDefaultApp, carrying the category and the
 * package name to make its default. Both strings are always written, even when empty, and
 * computeSerializedSize counts the same two fields. mergeFields reads them back and skips unknown
 * fields.
 */
package com.jallatec.appsetting.message;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class SetDefaultAppRequest extends MessageNano
{
  public String category;     // 1
  public String packageName;  // 2

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano ainput)
    throws java.io.IOException
  {
    return mergeFields(ainput);
  }

  public SetDefaultAppRequest()
  {
    clear();
  }

  public SetDefaultAppRequest clear()
  {
	  // Defaults are "" so writeTo never receives null.
	  category = "";
	  packageName = "";
	  cachedSize = -1;
	  return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
    throws java.io.IOException
  {
    // For example, category "a" and packageName "bc" encode as 3 + 4 = 7 bytes.
    output.writeString(1, category);
    output.writeString(2, packageName);
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    size += CodedOutputByteBufferNano.computeStringSize(1, category);
    size += CodedOutputByteBufferNano.computeStringSize(2, packageName);
    return size;
  }

  public SetDefaultAppRequest mergeFields(CodedInputByteBufferNano input)
    throws java.io.IOException
  {
    while (true)
    {
      int tag = input.readTag();
      switch (tag)
      {
      case 0:
        return this;
      // 10 = (1 << 3) | 2 and 18 = (2 << 3) | 2, the two length-delimited strings.
      case 10:
    	category = input.readString();
        break;
      case 18:
        packageName = input.readString();
        break;
      default:
	    {
	      if (WireFormatNano.parseUnknownField(input, tag))
	        continue;
	      // Reached only when parseUnknownField returns false; the fields read so far are kept.
	      return this;
	    }
      }
    }
  }
}
