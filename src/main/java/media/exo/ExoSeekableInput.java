/*
 * Adapts a reader with a known length into MediaParser's seekable input. open sets the source and
 * length and clears any pending seek. read forwards bytes and advances position. seekToPosition
 * only records the target, which the caller collects through takePendingSeek before repositioning
 * the source and calling setPosition.
 */
package media.exo;

import android.annotation.SuppressLint;
import android.media.MediaParser;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.android.exoplayer2.upstream.OooOO0O;
import com.google.android.exoplayer2.util.o000OO_2;

import java.io.IOException;

/**
 * A {@link MediaParser.SeekableInputReader} with additional methods for updating the input.
 *
 * <p>The {@code position} is advanced when bytes are read.
 */

@SuppressLint("Override")
@RequiresApi(Build.VERSION_CODES.R)
public final class ExoSeekableInput implements MediaParser.SeekableInputReader {
  @Nullable private OooOO0O dataReader;
  private long length;
  private long position;
  /**
   * Seek target requested by the parser, or -1 when none is outstanding; it holds 0 until open
   * runs.
   */
  private long pendingSeek;

  /**
   * Returns the recorded target and resets it to -1, so each request is handed out only once.
   */
  public long takePendingSeek() {
    long pendingSeek = this.pendingSeek;
    this.pendingSeek = -1L;
    return pendingSeek;
  }

  public void setPosition(long position) {
    this.position = position;
  }

  public void open(OooOO0O dataReader, long length) {
    this.dataReader = dataReader;
    this.length = length;
    this.pendingSeek = -1L;
  }

  @Override
  public long getLength() {
    return length;
  }

  @Override
  public long getPosition() {
    return position;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws IOException {
    int bytesRead = o000OO_2.OooOO0O(dataReader).read(buffer, offset, readLength);
    position += bytesRead;
    return bytesRead;
  }

  @Override
  public void seekToPosition(long position) {
    // Moves neither position nor dataReader; the seek takes effect only after a caller collects
    // it.
    pendingSeek = position;
  }
}
