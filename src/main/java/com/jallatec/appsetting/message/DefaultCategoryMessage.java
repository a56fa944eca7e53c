package com.jallatec.appsetting.message;

import com.jallatec.eas.framework.sdk.proto.CodedInputByteBufferNano;
import com.jallatec.eas.framework.sdk.proto.CodedOutputByteBufferNano;
import com.jallatec.eas.framework.sdk.proto.MessageNano;
import com.jallatec.eas.framework.sdk.proto.WireFormatNano;

/**
 * A reply holding two strings: selectedMapScheme is field 1 (tag 10) and defaultMapScheme is field
 * 2 (tag 18).
 */
public final class DefaultCategoryMessage extends MessageNano
{
  public String selectedMapScheme;
  public String defaultMapScheme;

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano ainput)
  {
    return mergeFields(ainput);
  }

  public DefaultCategoryMessage()
  {
    clear();
  }

  public DefaultCategoryMessage clear()
  {
	  selectedMapScheme = "";
	  defaultMapScheme = "";
	  cachedSize = -1;
	  return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
    throws CodedOutputByteBufferNano.OutOfSpaceException
  {
    // Both strings are written even when empty; computeSerializedSize must count the same fields.
    output.writeString(1, selectedMapScheme);
    output.writeString(2, defaultMapScheme);
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    size += CodedOutputByteBufferNano.computeStringSize(1, selectedMapScheme);
    size += CodedOutputByteBufferNano.computeStringSize(2, defaultMapScheme);
    return size;
  }

  public DefaultCategoryMessage mergeFields(CodedInputByteBufferNano input)
  {
    while (true)
    {
      int tag = input.a();
      switch (tag)
      {
      case 0:
        return this;
      case 10:
    	selectedMapScheme = input.readString();
        break;
      case 18:
    	defaultMapScheme = input.readString();
        break;
      // Other tags either continue the loop or end parsing, as WireFormatNano.a decides; fields
      // already read keep their values.
      default:
	    {
	      if (WireFormatNano.a(input, tag))
	        continue;
	      return this;
	    }
      }
    }
  }

  public static DefaultCategoryMessage parseFrom(byte[] data) {
    return MessageNano.mergeFrom(new DefaultCategoryMessage(), data);
  }
}
