package ja.burhanrashid52.photoeditor;

public final class R {

    public static final class attr {
        public static final int photo_src = 2130969624;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int ic_remove = 2131230920;
        public static final int rounded_border_tv = 2131231147;

        private drawable() {
        }
    }

    public static final class id {
        public static final int frmBorder = 2131362245;
        public static final int imgPhotoEditorClose = 2131362334;
        public static final int imgPhotoEditorImage = 2131362335;
        public static final int tvPhotoEditorText = 2131363057;

        private id() {
        }
    }

    public static final class layout {
        public static final int view_photo_editor_image = 2131558812;
        public static final int view_photo_editor_text = 2131558813;

        private layout() {
        }
    }

    public static final class styleable {
        public static final int[] PhotoEditorView = {2130969624};
        public static final int PhotoEditorView_photo_src = 0;

        private styleable() {
        }
    }

    private R() {
    }
}
