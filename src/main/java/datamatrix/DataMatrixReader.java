/*
 * Decodes a Data Matrix symbol from a binary bitmap into a Result with text, raw bytes, points and
 * metadata. With the PURE_BARCODE hint it skips detection and samples module centres straight from
 * the image, assuming an unrotated symbol that fills it. Otherwise the library detector locates
 * the symbol and supplies its points. Both paths pass a bit grid to one decoder that is kept for
 * the reader's lifetime.
 */
package datamatrix;

import com.google.zxing.datamatrix.decoder.Decoder;

import java.util.List;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;

public final class DataMatrixReader implements Reader {

    /**
     * A shared empty array serves as the result points on the pure path, where no corners are
     * located.
     */
    private static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    private final Decoder decoder = new Decoder();

    public DataMatrixReader() {
    }

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, com.google.zxing.ChecksumException, com.google.zxing.FormatException {
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
            throws NotFoundException, com.google.zxing.ChecksumException, com.google.zxing.FormatException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        // Only the presence of the key is checked, and its value is never read.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = extractPureBits(image.getBlackMatrix());
            decoderResult = decoder.decode(bits);
            points = NO_POINTS;
        } else {
            DetectorResult detectorResult = new com.google.zxing.datamatrix.detector.Detector(image.getBlackMatrix()).detect();
            decoderResult = decoder.decode(detectorResult.getBits());
            points = detectorResult.getPoints();
        }
        Result result = new Result(decoderResult.getText(),
                                             decoderResult.getRawBytes(),
                                             points,
                         BarcodeFormat.DATA_MATRIX);
        // Byte segments and the error-correction level are attached only when the decoder supplies
        // them. The symbology identifier below is always added.
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        // The identifier is "]d" followed by the decoder's modifier.
        result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]d" + decoderResult.getSymbologyModifier());

        return result;
    }

    @Override
    public void reset() {
        
    }

    // Samples the center of every module of an unrotated barcode that fills the image.
    private static BitMatrix extractPureBits(BitMatrix image) {
        try {

            // Fails with NotFoundException when the image has no dark pixel at all.
            int[] leftTopBlack = image.getTopLeftOnBit();
            int[] rightBottomBlack = image.getBottomRightOnBit();
            if (leftTopBlack == null || rightBottomBlack == null) {
                throw NotFoundException.getNotFoundInstance();
            }

            // The module size is measured once from the top-left corner and assumed to hold across
            // the whole symbol.
            int moduleSize = moduleSize(leftTopBlack, image);

            int top = leftTopBlack[1];
            int bottom = rightBottomBlack[1];
            int left = leftTopBlack[0];
            int right = rightBottomBlack[0];

            // For example, a top-left corner at (10,10), a bottom-right corner at (49,49) and a
            // module size of 4 give (49-10+1)/4 = 10 modules in each direction. Integer division
            // drops any leftover partial module.
            int matrixWidth = (right - left + 1) / moduleSize;
            int matrixHeight = (bottom - top + 1) / moduleSize;
            if (matrixWidth <= 0 || matrixHeight <= 0) {
                throw NotFoundException.getNotFoundInstance();
            }

            // Half a module moves each sample from a module's edge to its centre. With a module
            // size of 4 the samples fall at 12, 16, and so on up to 48.
            int nudge = moduleSize / 2;
            top += nudge;
            left += nudge;

            BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
            for (int y = 0; y < matrixHeight; y++) {
                // y counts rows and x counts columns, so each sample reads image column left +
                // x*moduleSize on row iOffset.
                int iOffset = top + y * moduleSize;
                for (int x = 0; x < matrixWidth; x++) {
                    if (image.get(left + x * moduleSize, iOffset)) {
                        bits.set(x, y);
                    }
                }
            }
            return bits;
        } catch (Throwable thrown) {
            // Every throwable, including the checked NotFoundException, leaves unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    // Length of the dark run that starts at the top-left dark pixel.
    private static int moduleSize(int[] leftTopBlack, BitMatrix image) throws NotFoundException {
        // Walks right along the row of the top-left dark pixel. The length of that dark run is
        // taken as the module size.
        int width = image.getWidth();
        int x = leftTopBlack[0];
        int y = leftTopBlack[1];
        while (x < width && image.get(x, y)) {
            x++;
        }
        // If the run reaches the right edge there is no end to measure, so the symbol is treated
        // as not found.
        if (x == width) {
            throw NotFoundException.getNotFoundInstance();
        }

        int moduleSize = x - leftTopBlack[0];
        if (moduleSize == 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        return moduleSize;
    }

    // Passes a checked exception on without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged
        // without being declared. The RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }

}
