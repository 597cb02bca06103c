/*
 * Asks a list of header parsers, in order, for an image's orientation or type, and stops at the
 * first parser that gives a definite answer. For orientation, -1 means no answer, and for type,
 * UNKNOWN means no answer. Each public entry wraps its source in a callback, and a shared loop
 * hands each parser to that callback. The source can be a rewindable file descriptor, a markable
 * stream or a byte buffer. The stream entries mark once and reset after every parser, and the
 * descriptor entries rewind after every parser, so each parser starts reading from the same place.
 * A null stream or buffer returns the no-answer value without calling any parser.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class ImageHeaderParserUtils {
  private interface OrientationParser {
    int parseOrientation(ImageHeaderParser parser) throws IOException;
  }

  private interface TypeParser {
    ImageType parseType(ImageHeaderParser parser) throws IOException;
  }

  /**
   * Each parser gets a new buffered stream over the descriptor, which is rewound before the stream
   * opens. A close failure is swallowed so it cannot replace the parser's result or exception.
   */
  public static int getOrientation(List<ImageHeaderParser> list,
      final ParcelFileDescriptorRewinder rewinder,
      final ArrayPool byteArrayPool)
      throws IOException {
    return runOrientationParsers(list,
        new OrientationParser() {
          @Override
          public int parseOrientation(ImageHeaderParser parser) throws IOException {
            InputStream is = null;
            try {
              is = new RecyclableBufferedInputStream(new FileInputStream(
                  rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
              return parser.getOrientation(is, byteArrayPool);
            } finally {
              if (is != null) {

                try {
                  is.close();
                } catch (IOException ignored) {
                  // Ignored.
                }
              }
              // Runs even when the parser throws, so the next parser and the caller find the
              // descriptor back at its start.
              rewinder.rewindAndGet();
            }
          }
        });
  }

  public static int getOrientationFromStream(List<ImageHeaderParser> list,
      InputStream is, ArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return -1;
    }
    // mark and reset are needed below, so a stream without mark support is wrapped in a buffering
    // stream that has it.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    final InputStream markedStream = is;
    // One mark before the loop serves every parser. A parser that reads past the mark's limit can
    // make a later reset fail.
    markedStream.mark(5242880);
    return runOrientationParsers(list,
        new OrientationParser() {
          @Override
          public int parseOrientation(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getOrientation(markedStream, byteArrayPool);
            } finally {
              // Returns the stream to the mark after each parser, including on exception, so later
              // parsers and the caller read the same bytes again.
              markedStream.reset();
            }
          }
        });
  }

  /**
   * The first parser that returns anything but -1 wins, and the parsers after it are never called.
   * For example, if the parsers return -1 and then 6, the result is 6 and a third parser does not
   * run. An empty list returns -1.
   */
  private static int runOrientationParsers(List<ImageHeaderParser> parsers,
      OrientationParser parser)
      throws IOException {
    //noinspection ForLoopReplaceableByForEach
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser imageHeaderParser = parsers.get(i);
      final int orientation = parser.parseOrientation(imageHeaderParser);
      if (orientation != -1) {
        return orientation;
      }
    }

    return -1;
  }

  public static ImageType getType(List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder rewinder,
      final ArrayPool byteArrayPool) throws IOException {
    return runTypeParsers(parsers, new TypeParser() {
      @Override
      public ImageType parseType(ImageHeaderParser parser) throws IOException {
        InputStream is = null;
        try {
          is = new RecyclableBufferedInputStream(new FileInputStream(
              rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
          return parser.getType(is);
        } finally {
          if (is != null) {

            try {
              is.close();
            } catch (IOException ignored) {
              // Ignored.
            }
          }
          rewinder.rewindAndGet();
        }
      }
    });
  }

  public static ImageType getTypeFromStream(List<ImageHeaderParser> parsers,
      InputStream is, ArrayPool byteArrayPool) throws IOException {
    if (is == null) {
      return ImageType.UNKNOWN;
    }
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    final InputStream markedStream = is;
    markedStream.mark(5242880);
    return runTypeParsers(parsers, new TypeParser() {
      @Override
      public ImageType parseType(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getType(markedStream);
        } finally {
          markedStream.reset();
        }
      }
    });
  }

  public static ImageType getTypeFromBuffer(List<ImageHeaderParser> parsers,
      final ByteBuffer buffer) throws IOException {
    if (buffer == null) {
      return ImageType.UNKNOWN;
    }
    return runTypeParsers(parsers, new TypeParser() {
      @Override
      public ImageType parseType(ImageHeaderParser parser) throws IOException {
        // The same buffer goes to each parser as it is, and nothing here repositions it between
        // parsers.
        return parser.getType(buffer);
      }
    });
  }

  /**
   * Uses the same first-answer-wins rule as runOrientationParsers, with UNKNOWN as the skip value,
   * and an empty list yields UNKNOWN.
   */
  private static ImageType runTypeParsers(List<ImageHeaderParser> parsers,
      TypeParser parser) throws IOException {
    //noinspection ForLoopReplaceableByForEach
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser imageHeaderParser = parsers.get(i);
      final ImageType type = parser.parseType(imageHeaderParser);
      if (type != ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageType.UNKNOWN;
  }

}
