package com.zensavik.sport;

import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.*;

/** Issue 12 (jobs.md section 5): the feed. */
@RunWith(AppRunner.class)
public class FeedTest {
    @Test
    public void explore() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.tap("tvOk");
        app.login("13800000003");
        app.tap("imgAdd");
        System.out.println(app.describe());
        app.tap("发动态");
        System.out.println(app.describe());
        app.type("editTitle", "双打练习");
        app.type("editContent", "今天练了两小时");
        org.robolectric.Shadows.shadowOf(app.current()).setCurrentFocus(app.find("editContent"));
        tapRow("rvPhoto", 0, app);
        System.out.println(app.describe());
        app.tap("图片");
        System.out.println(app.describe());
        pickPhotos(app, "a.png", "b.png");
        System.out.println(app.describe());
        app.tap("tvSport");
        System.out.println(app.describe());
        app.tap("羽毛球");
        app.tap("tvPlace");
        app.settle(800);
        System.out.println(app.describe());
        app.tap("星光羽毛球馆");
        System.out.println(app.describe());
        app.tap("tvSend");
        System.out.println(app.describe());
        System.out.println(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The user's pick in PictureSelector's own gallery: files shared through the app's FileProvider. */
    private static void pickPhotos(AppDriver app, String... names) throws Exception {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
            android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(30, 20, android.graphics.Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(f)) {
                bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            Uri uri = FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.zensavik.sport.provider", f);
            LocalMedia m = new LocalMedia();
            m.setPath(uri.toString());
            picked.add(m);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        app.settle(1500);
    }

    private static void tapRow(String list, int position, AppDriver app) throws Exception {
        RecyclerView rv = (RecyclerView) app.find(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        app.settle(500);
    }
}
