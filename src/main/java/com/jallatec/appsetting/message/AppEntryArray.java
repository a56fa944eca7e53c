/*
 * Nano protobuf message holding a repeated AppEntry as field 1. DefaultAppClient.getCategoryApps
 * uses it to decode the reply bytes. writeTo and computeSerializedSize walk the array the same way
 * and skip null elements. mergeFields appends each run of field-1 entries to whatever is already
 * in the array.
 */
package com.jallatec.appsetting.message;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class AppEntryArray extends MessageNano
{
  /**
   * Not null after construction, since clear() sets the shared empty array.
   */
  public AppEntry[] entries;

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano ainput)
    throws java.io.IOException
  {
    return mergeFields(ainput);
  }

  public AppEntryArray()
  {
    clear();
  }

  public AppEntryArray clear()
  {
	  entries = AppEntry.emptyArray();
	  cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
    throws java.io.IOException
  {
    if ((entries != null) && (entries.length > 0))
    {
        for (int i = 0; i < entries.length; i++)
      {
        AppEntry element = entries[i];
        // Null slots are skipped, so they add neither bytes nor size.
        if (element != null)
          output.writeMessage(1, element);
      }
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    if ((entries != null) && (entries.length > 0))
    {
      for (int i = 0; i < entries.length; i++)
      {
        AppEntry element = entries[i];
        if (element != null)
          size += CodedOutputByteBufferNano.computeMessageSize(1, element);
      }
    }
    return size;
  }

  public AppEntryArray mergeFields(CodedInputByteBufferNano input)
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
      // 10 = (1 << 3) | 2: each AppEntry arrives as a length-delimited message under field 1.
      case 10:
        // Counts how many consecutive field-1 entries start at this point, including the one whose
        // tag was just read.
        int name = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
        int j = entries == null ? 0 : entries.length;
        // The array grows to hold old and new entries. For example, with 2 existing entries and a
        // run of 3, the new array has 5 slots: slots 0–1 are copied, slots 2–3 are read in the
        // loop, and slot 4 is read below.
        AppEntry[] i = new AppEntry[j + name];
        if (j != 0)
          System.arraycopy(entries, 0, i, 0, j);
        for (; j < i.length - 1; j++)
        {
	      i[j] = new AppEntry();
	      input.readMessage(i[j]);
	      // Consumes the tag of the next entry in the run so that readMessage starts at its body.
	      input.readTag();
        }
        // The last slot is read outside the loop, so no input.readTag() call follows it.
        i[j] = new AppEntry();
        input.readMessage(i[j]);
        entries = i;
      }
    }
  }

  /**
   * Builds a fresh message and merges the bytes into it; malformed data throws
   * InvalidProtocolBufferNanoException.
   */
  public static AppEntryArray parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new AppEntryArray(), data);
  }
}
