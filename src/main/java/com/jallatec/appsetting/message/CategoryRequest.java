/*
 * Nano protobuf request with one string, category, as field 1. DefaultAppClient sends it for
 * getDefaultApp, both listener calls, getCategoryApps and getDefaultCategory. The category is
 * always written, even when empty. Unknown fields are skipped when decoding.
 */
package com.jallatec.appsetting.message;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class CategoryRequest extends MessageNano
{
  public String category;

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano ainput)
    throws java.io.IOException
  {
    return mergeFields(ainput);
  }

  public CategoryRequest()
  {
    clear();
  }

  public CategoryRequest clear()
  {
	  // Starts as "" so writeTo never receives a null string.
	  category = "";
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
    throws java.io.IOException
  {
    // Written unconditionally: category "abc" encodes as 5 bytes (tag 10, length 3, then three
    // characters).
    output.writeString(1, category);
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    size += CodedOutputByteBufferNano.computeStringSize(1, category);
    return size;
  }

  public CategoryRequest mergeFields(CodedInputByteBufferNano input)
    throws java.io.IOException
  {
    while (true)
    {
      int tag = input.readTag();
      switch (tag)
      {
      case 0:
        return this;
      // 10 = (1 << 3) | 2, the length-delimited string in field 1.
      case 10:
    	category = input.readString();
        break;
      default:
	    {
	      if (WireFormatNano.parseUnknownField(input, tag))
	        continue;
	      return this;
	    }
      }
    }
  }

  /**
   * Decodes bytes into a fresh request; category stays "" if field 1 is absent.
   */
  public static CategoryRequest parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new CategoryRequest(), data);
  }
}
