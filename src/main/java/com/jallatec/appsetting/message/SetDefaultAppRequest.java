package com.jallatec.appsetting.message;

import com.jallatec.eas.framework.sdk.proto.CodedInputByteBufferNano;
import com.jallatec.eas.framework.sdk.proto.CodedOutputByteBufferNano;
import com.jallatec.eas.framework.sdk.proto.MessageNano;
import com.jallatec.eas.framework.sdk.proto.WireFormatNano;

/**
 * A request carrying category (field 1, tag 10) and packageName (field 2, tag 18).
 */
public final class SetDefaultAppRequest extends MessageNano
{
  public String category;     // 1
  public String packageName;  // 2

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano ainput)
  {
    return mergeFields(ainput);
  }

  public SetDefaultAppRequest()
  {
    clear();
  }

  public SetDefaultAppRequest clear()
  {
	  category = "";
	  packageName = "";
	  // -1 marks the cached size as stale, so it is recomputed before the next write.
	  cachedSize = -1;
	  return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
    throws CodedOutputByteBufferNano.OutOfSpaceException
  {
    // Written in field order and unconditionally; computeSerializedSize adds the same two fields
    // and must change with this method.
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
      case 18:
        packageName = input.readString();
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
}
