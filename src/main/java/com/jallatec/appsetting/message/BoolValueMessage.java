/*
 * Nano protobuf message carrying one boolean as field 1. The value is written only when true, so
 * false encodes as zero bytes. Decoding an empty array therefore gives false. Its defaults come
 * from reset(), not clear().
 */
package com.jallatec.appsetting.message;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class BoolValueMessage extends MessageNano
{
  public boolean value;

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano ainput)
    throws java.io.IOException
  {
    return mergeFields(ainput);
  }

  public BoolValueMessage()
  {
    reset();
  }

  public BoolValueMessage reset()
  {
	  value = false;
	  cachedSize = -1;
	  return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
    throws java.io.IOException
  {
    // Skipping false keeps writeTo consistent with computeSerializedSize, which adds size only for
    // true.
    if (value)
        output.writeBool(1, value);
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    if (value)
      size += CodedOutputByteBufferNano.computeBoolSize(1, value);

    return size;
  }

  public BoolValueMessage mergeFields(CodedInputByteBufferNano input)
    throws java.io.IOException
  {
    while (true)
    {
      int tag = input.readTag();
      switch (tag)
      {
      case 0:
        return this;
      default:
        if (WireFormatNano.parseUnknownField(input, tag))
          continue;
        return this;
      // 8 = (1 << 3) | 0, field 1 as a varint; no break is needed, since leaving the switch reads
      // the next tag.
      case 8:
		  value = input.readBool();
      }
    }
  }

  /**
   * Decodes bytes into a fresh message, starting from value false.
   */
  public static BoolValueMessage parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new BoolValueMessage(), data);
  }
}
