/*
 * Nano protobuf reply for DefaultAppClient.getDefaultCategory, with two strings: selectedMapScheme
 * as field 1 and defaultMapScheme as field 2. Both are always written, even when empty. writeTo
 * and computeSerializedSize list the same two fields so that sizes match. When decoding, a missing
 * field keeps its "" default from clear().
 */
package com.jallatec.appsetting.message;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class DefaultCategoryMessage extends MessageNano
{
  public String selectedMapScheme;
  public String defaultMapScheme;

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano ainput)
    throws java.io.IOException
  {
    return mergeFields(ainput);
  }

  public DefaultCategoryMessage()
  {
    clear();
  }

  public DefaultCategoryMessage clear()
  {
	  // Defaults are "" rather than null, so DefaultAppClient copies "" for a field absent from
	  // the reply.
	  selectedMapScheme = "";
	  defaultMapScheme = "";
	  cachedSize = -1;
	  return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
    throws java.io.IOException
  {
    // Field order here matches computeSerializedSize; empty strings still cost 2 bytes each.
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
    throws java.io.IOException
  {
    while (true)
    {
      int tag = input.readTag();
      switch (tag)
      {
      case 0:
        return this;
      // 10 = (1 << 3) | 2 for field 1; 18 = (2 << 3) | 2 for field 2, both length-delimited.
      case 10:
    	selectedMapScheme = input.readString();
        break;
      case 18:
    	defaultMapScheme = input.readString();
        break;
      default:
	    {
	      // Unknown fields are skipped so that extra fields in a reply do not stop decoding.
	      if (WireFormatNano.parseUnknownField(input, tag))
	        continue;
	      return this;
	    }
      }
    }
  }

  /**
   * Decodes bytes into a fresh message and throws InvalidProtocolBufferNanoException on malformed
   * data.
   */
  public static DefaultCategoryMessage parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new DefaultCategoryMessage(), data);
  }
}
