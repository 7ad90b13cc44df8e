package com.zensavik.sport;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

/** Issue 10: booking, paying and orders (jobs J2.1-J2.6, J3.1). */
@RunWith(AppRunner.class)
public class OrderTest {

    @Test
    public void explore() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.tap("tvOk");
        app.login("13800000003");
        System.out.println(app.describe());
        app.settle(2000);
        System.out.println("LOGIN " + com.zensavik.sport.main.utils.SportUtils.INSTANCE.isLogin() + " warn=" + app.find("tvCodeWarning") + " toast=" + toast());
        app.tap("clickPlace");
        app.settle(1000);
        System.out.println(app.describe());
        tapInRow(app, "星光羽毛球馆", "tvAdd");
        System.out.println(app.describe());
        app.tap("tvAloneMore");
        System.out.println(app.describe());
        tapInRow(app, "羽毛球一对一私教", "tvAdd");
        System.out.println(app.describe());
        app.tap("tvPlaceDescribe");
        System.out.println(app.describe());
    }

    // ---- helpers ----

    /** Taps the view childId inside the list row that shows text. */
    private static void tapInRow(AppDriver app, String text, String childId) throws Exception {
        View v = app.find(text);
        assertNotNull("no row shows " + text, v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        View child = v.findViewById(v.getResources().getIdentifier(childId, "id", "com.zensavik.sport"));
        assertNotNull("no " + childId + " in the row of " + text, child);
        child.performClick();
        app.settle(500);
    }

    /** Taps the n-th row of the shown list with the id listId. */
    private static void tapRow(AppDriver app, String listId, int n) throws Exception {
        RecyclerView list = (RecyclerView) app.find(listId);
        list.getChildAt(n).performClick();
        app.settle(500);
    }

    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) return ShadowToast.getTextOfLatestToast();
        TextView tv = t.getView().findViewById(t.getView().getResources().getIdentifier("tv_content", "id", "com.zensavik.sport"));
        return tv == null ? null : tv.getText().toString();
    }
}
