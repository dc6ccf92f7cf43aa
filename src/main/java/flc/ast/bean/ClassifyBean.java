package flc.ast.bean;

import java.util.List;

/**
 * An ID-photo category of assets/idPhoto.json: its name and its sizes.
 */
public class ClassifyBean {
    private String name;
    private List<IdPhotosBean> idPhotos;

    public String getName() {
        return name;
    }

    public List<IdPhotosBean> getIdPhotos() {
        return idPhotos;
    }

    /**
     * One ID-photo size: its name, its print size in mm and its size in pixels.
     */
    public static class IdPhotosBean {
        private String name;
        private int cyW;
        private int cyH;
        private int pixelW;
        private int pixelH;

        public String getName() {
            return name;
        }

        public int getCyW() {
            return cyW;
        }

        public int getCyH() {
            return cyH;
        }

        public int getPixelW() {
            return pixelW;
        }

        public int getPixelH() {
            return pixelH;
        }
    }
}
