package com.jallatec.appsetting.message;

import com.jallatec.eas.framework.sdk.proto.CodedInputByteBufferNano;
import com.jallatec.eas.framework.sdk.proto.CodedOutputByteBufferNano;
import com.jallatec.eas.framework.sdk.proto.MessageNano;
import com.jallatec.eas.framework.sdk.proto.WireFormatNano;

/**
 * A request with one string field, category, as field 1 (tag 10 = (1 << 3) | 2); every call that
 * takes only a category shares it.
 */
public final class CategoryRequest extends MessageNano
{
  public String category;

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano ainput)
  {
    return mergeFields(ainput);
  }

  public CategoryRequest()
  {
    clear();
  }

  public CategoryRequest clear()
  {
	  category = "";
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
    throws CodedOutputByteBufferNano.OutOfSpaceException
  {
    // Written even when empty; computeSerializedSize must count the same field.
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
  {
    while (true)
    {
      int tag = input.a();
      switch (tag)
      {
      case 0:
        return this;
      case 10:
    	category = input.readString();
        break;
      default:
	    {
	      if (WireFormatNano.a(input, tag))
	        continue;
	      return this;
	    }
      }
    }
  }

  /**
   * Parses a byte array into a fresh instance, so no earlier state carries over.
   */
  public static CategoryRequest parseFrom(byte[] data) {
    return MessageNano.mergeFrom(new CategoryRequest(), data);
  }
}
