package com.jallatec.appsetting.message;

import com.jallatec.eas.framework.sdk.proto.CodedInputByteBufferNano;
import com.jallatec.eas.framework.sdk.proto.CodedOutputByteBufferNano;
import com.jallatec.eas.framework.sdk.proto.MessageNano;
import com.jallatec.eas.framework.sdk.proto.WireFormatNano;

/**
 * Single-field message: field 1 is a bool, tag 8 = (1 << 3) | 0, a varint.
 */
public final class BoolValueMessage extends MessageNano
{
  public boolean value;

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano ainput)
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
	  // -1 marks the size as not yet computed, so it is worked out again after a reset.
	  cachedSize = -1;
	  return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
    throws CodedOutputByteBufferNano.OutOfSpaceException
  {
    // False is left off the wire, so an all-default message serializes to zero bytes;
    // computeSerializedSize must apply the same test.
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
  {
    while (true)
    {
      int tag = input.a();
      switch (tag)
      {
      case 0:
        return this;
      default:
        if (WireFormatNano.a(input, tag))
          continue;
        return this;
      // As the last case it needs no break; control leaves the switch and the loop goes on.
      case 8:
		  value = input.readBool();
      }
    }
  }

  public static BoolValueMessage parseFrom(byte[] data) {
    return MessageNano.mergeFrom(new BoolValueMessage(), data);
  }
}
