/*
 * Holds a byte buffer with start and end offsets, a size, a base offset and a second buffer. All
 * of them are set by the constructor, and the class has no setters.
 */
package io.codevo.isbank.octopus.internal;

import java.nio.ByteBuffer;

public class FileSegment {
  private ByteBuffer buffer;
  private long startOffset;
  private long endOffset;
  private long size;
  private long baseOffset;
  private ByteBuffer extraBuffer;

  public FileSegment(
      ByteBuffer buffer,
      long startOffset,
      long endOffset,
      long size,
      long baseOffset,
      ByteBuffer extraBuffer) {
    this.buffer = buffer;
    this.startOffset = startOffset;
    this.endOffset = endOffset;
    this.size = size;
    this.baseOffset = baseOffset;
    this.extraBuffer = extraBuffer;
  }

  /**
   * Returns the same ByteBuffer reference, so any position or limit change a caller makes is seen
   * by every other holder of this segment.
   */
  public ByteBuffer getBuffer() {
    return buffer;
  }

  public long getSize() {
    return size;
  }

  public long getEndOffset() {
    return endOffset;
  }

  public ByteBuffer getExtraBuffer() {
    return extraBuffer;
  }

  public long getStartOffset() {
    return startOffset;
  }
}
