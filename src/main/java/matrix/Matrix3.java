package matrix;

/**
 * A 3x3 float matrix in row-major order (as android.graphics.Matrix.getValues gives) that can invert itself.
 */
public class Matrix3 {
    private final float[] v = new float[9];

    public Matrix3(float[] values) {
        System.arraycopy(values, 0, v, 0, 9);
    }

    /** The inverse, from the adjugate over the determinant; throws if the matrix is singular. */
    public Matrix3 inverse() {
        double a = v[0], b = v[1], c = v[2], d = v[3], e = v[4], f = v[5], g = v[6], h = v[7], i = v[8];
        double A = e * i - f * h, B = f * g - d * i, C = d * h - e * g;
        double det = a * A + b * B + c * C;
        if (det == 0) {
            throw new ArithmeticException("singular matrix");
        }
        double[] adj = {
                A, c * h - b * i, b * f - c * e,
                B, a * i - c * g, c * d - a * f,
                C, b * g - a * h, a * e - b * d};
        float[] r = new float[9];
        for (int k = 0; k < 9; k++) {
            r[k] = (float) (adj[k] / det);
        }
        return new Matrix3(r);
    }

    public float[] getValues() {
        return v.clone();
    }
}
