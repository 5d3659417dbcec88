package de.hdodenhof.circleimageview;

public final class R {
    public static final class styleable {
        public static final int[] CircleImageView = {2130903199, 2130903200, 2130903201, 2130903202};
        /**
         * Each index is its attribute's position in CircleImageView; reordering that array means
         * changing these too.
         */
        public static final int CircleImageView_civ_border_color = 0;
        public static final int CircleImageView_civ_border_overlay = 1;
        public static final int CircleImageView_civ_border_width = 2;
        public static final int CircleImageView_civ_circle_background_color = 3;
    }
}
