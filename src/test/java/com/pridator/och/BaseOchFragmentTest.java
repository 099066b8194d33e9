/*
 * Robolectric test that attaches a fragment built on BaseOchFragment to an activity and checks
 * three things: the panel offset follows CALL_VIEW, the notice, autopilot and slide panel views
 * respond to calls and touches, and CALL_VIEW changes made after the fragment is removed no longer
 * move the panel.
 */
package com.pridator.och;

import static com.pridator.service.statusmanager.StatusDescriptor.CALL_VIEW;
import static org.junit.Assert.*;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pridator.commons.mvp.IView;
import com.pridator.commons.mvp.Presenter;
import com.pridator.module.common.MogoApisHandler;
import com.pridator.och.view.SlidePanelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseOchFragmentTest {
    public static class StationFragment extends BaseOchFragment<IView, Presenter<IView>> {
        public int getStationPanelViewId() { return android.R.layout.simple_list_item_1; }
        /**
         * When the slide listener fires, it writes the panel's visibility at that moment into the
         * slide panel text.
         */
        public SlidePanelView.OnSlidePanelMoveToEndListener getSlidePanelOnEndListener() { return () -> showSlidePanle("" + slidePanelView.isShown()); }
    }

    @Test
    public void runsItsJobsUntilTheViewIsDestroyed() {
        // Set before the fragment exists; the manager is a process-wide singleton, so this value
        // is already stored when the fragment attaches.
        MogoApisHandler.getInstance().getApis().getStatusManagerApi().setStatus(CALL_VIEW, true);
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        StationFragment fragment = new StationFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.requireView();
        View container = root.findViewById(R.id.module_mogo_och_station_panel_container);
        assertNotNull(container.findViewById(android.R.id.text1));
        assertEquals(131, container.getTranslationY(), 0);
        MogoApisHandler.getInstance().getApis().getStatusManagerApi().setStatus(CALL_VIEW, false);
        assertEquals(0, container.getTranslationY(), 0);
        TextView notice = root.findViewById(R.id.module_mogo_och_notice);
        SlidePanelView slider = root.findViewById(R.id.module_mogo_och_slide_panel);
        fragment.showNotice("on");
        fragment.onAutopilotStatusChanged(true);
        fragment.showSlidePanle("go");
        // Gives the slider a width of 90, so the touch X values below can be compared with its
        // right edge.
        slider.layout(0, 0, 90, 9);
        // X 80 is short of the edge, so the listener must not fire and the notice stays visible.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 80, 5, 0));
        assertTrue(notice.isShown() && notice.getText().equals("on"));
        assertTrue(((Checkable) root.findViewById(R.id.module_mogo_och_autopilot_status)).isChecked());
        // X 90 reaches the edge, so the listener fires; the test expects it to run while the slide
        // panel is hidden, which makes the text false.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 90, 5, 0));
        assertTrue(!notice.isShown() && slider.isShown() && slider.getText().equals("false"));
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        // After removal, changing CALL_VIEW must leave the offset at 0.
        MogoApisHandler.getInstance().getApis().getStatusManagerApi().setStatus(CALL_VIEW, true);
        assertEquals(0, container.getTranslationY(), 0);
    }
}
