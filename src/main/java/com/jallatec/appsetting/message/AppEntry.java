/*
 * Nano protobuf message for one app entry: four strings as fields 1–4 and two int32 values as
 * fields 5–6. writeTo and computeSerializedSize must list the same fields and numbers, or the size
 * MessageNano computes will not match the bytes written. mergeFields decodes each tag back into
 * its field and skips fields it does not know. DefaultAppClient reads these entries from an
 * AppEntryArray reply and copies them into CategoryApp objects.
 */
package com.jallatec.appsetting.message;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class AppEntry extends MessageNano
{
  /**
   * Shared zero-length array used as the default for repeated AppEntry fields. It is created on
   * first use.
   */
  private static volatile AppEntry[] _emptyArray;
  public String scheme;
  public String packageName;
  public String category;
  public String appName;
  public int installed;
  public int sortOrder;

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano ainput)
    throws java.io.IOException
  {
    return mergeFields(ainput);
  }

  public static AppEntry[] emptyArray()
  {
    // Double-checked locking: the volatile field plus the shared nano lock make sure only one
    // array is created and seen fully built by every thread.
    if (_emptyArray == null)
    {
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (_emptyArray == null)
          _emptyArray = new AppEntry[0];
      }
    }
    return _emptyArray;
  }

  public AppEntry()
  {
    // Starts from defaults, so string fields are "" and never null.
    clear();
  }

  public AppEntry clear()
  {
	  scheme = "";
	  packageName = "";
	  category = "";
	  appName = "";
	  installed = 0;
	  sortOrder = 0;
	  // -1 marks the serialized size as not yet computed, so MessageNano recomputes it on the next
	  // request.
	  cachedSize = -1;
	  return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
    throws java.io.IOException
  {
    // Every field is written even when empty or zero. For example, scheme "" still costs 2 bytes:
    // one tag byte and one zero length byte.
    output.writeString(1, scheme);
    output.writeString(2, packageName);
    output.writeString(3, category);
    output.writeString(4, appName);
    output.writeInt32(5, installed);
    output.writeInt32(6, sortOrder);
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    size += CodedOutputByteBufferNano.computeStringSize(1, scheme);
    size += CodedOutputByteBufferNano.computeStringSize(2, packageName);
    size += CodedOutputByteBufferNano.computeStringSize(3, category);
    size += CodedOutputByteBufferNano.computeStringSize(4, appName);
    size += CodedOutputByteBufferNano.computeInt32Size(5, installed);
    size += CodedOutputByteBufferNano.computeInt32Size(6, sortOrder);
    return size;
  }

  public AppEntry mergeFields(CodedInputByteBufferNano input)
    throws java.io.IOException
  {
    while (true)
    {
      // A tag is (field number << 3) | wire type; readTag returns 0 when the input is exhausted.
      int tag = input.readTag();
      switch (tag)
      {
      case 0:
        return this;
      // 10 = (1 << 3) | 2, field 1 as a length-delimited string; 18, 26 and 34 are fields 2–4 the
      // same way.
      case 10:
        scheme = input.readString();
        break;
      case 18:
        packageName = input.readString();
        break;
      case 26:
        category = input.readString();
        break;
      case 34:
    	appName = input.readString();
        break;
      // 40 = (5 << 3) | 0, field 5 as a varint.
      case 40:
        installed = input.readInt32();
        break;
      default:
	    {
	      // Unknown fields are skipped and parsing continues; parsing stops here when
	      // parseUnknownField returns false.
	      if (WireFormatNano.parseUnknownField(input, tag))
	        continue;
	      return this;
	    }
	  // 48 = (6 << 3) | 0, field 6 as a varint. This is the last case, so control leaves the
	  // switch and the loop reads the next tag.
	  case 48:
	    sortOrder = input.readInt32();
      }
    }
  }

}
