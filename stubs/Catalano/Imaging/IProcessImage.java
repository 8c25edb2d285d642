// Stand-in for Catalano.Imaging.IProcessImage of the Catalano framework (served by no registry):
// a filter that builds a new image from a source image.
package Catalano.Imaging;

public interface IProcessImage {

    FastBitmap ProcessImage(FastBitmap fastBitmap);
}
