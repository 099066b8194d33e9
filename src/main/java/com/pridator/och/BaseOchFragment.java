/*
 * Base MVP fragment for the OCH screen: it inflates a shared layout holding a slide panel, a
 * notice text, an autopilot status checkbox and a container, and each subclass inflates its own
 * station panel into that container. While the view exists, it listens to the status manager's
 * call-view state and shifts the station panel down when the call view is shown. Sliding the panel
 * to its end hides the panel and the notice, then forwards the event to any listener a subclass
 * returns. initViews must run before the show and hide methods, because those use the bound views
 * without null checks.
 */
package com.pridator.och;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pridator.commons.mvp.IView;
import com.pridator.commons.mvp.MvpFragment;
import com.pridator.commons.mvp.Presenter;
import com.pridator.module.common.MogoApisHandler;
import com.pridator.och.view.SlidePanelView;
import com.pridator.service.statusmanager.IMogoStatusChangedListener;
import com.pridator.service.statusmanager.StatusDescriptor;

/**
 *     @desc   : OCH基础界面
 */
public abstract class BaseOchFragment<V extends IView, P extends Presenter<V>> extends MvpFragment<V, P> {
    protected SlidePanelView slidePanelView;
    private FrameLayout flStationPanelContainer;
    private TextView tvNotice;
    private CheckedTextView ctvAutopilotStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.module_mogo_och_base_fragment;
    }

    @Override
    protected void initViews() {
        slidePanelView = findViewById(R.id.module_mogo_och_slide_panel);
        tvNotice = findViewById(R.id.module_mogo_och_notice);
        ctvAutopilotStatus = findViewById(R.id.module_mogo_och_autopilot_status);
        flStationPanelContainer = findViewById(R.id.module_mogo_och_station_panel_container);
        // The subclass's station panel layout is inflated straight into the container, since a
        // non-null root attaches it, so getStationPanelViewId must return a valid layout resource.
        LayoutInflater.from(getContext()).inflate(getStationPanelViewId(),flStationPanelContainer);
        slidePanelView.setOnSlidePanelMoveToEndListener(onSlideToEndListener);
        // Applies the current call-view state at once rather than waiting for a status change.
        checkCallView(MogoApisHandler.getInstance().getApis().getStatusManagerApi().isCallViewShow());
        MogoApisHandler.getInstance().getApis().getStatusManagerApi().registerStatusChangedListener("Och", StatusDescriptor.CALL_VIEW, callViewListener);
    }

    private void checkCallView(boolean show) {
        if (flStationPanelContainer == null) {
            return;
        }
        if (show) {
            // A visible call view shifts the station panel 131 pixels down, and hiding the call
            // view restores the offset to 0.
            flStationPanelContainer.setTranslationY(131.0F);
        } else {
            flStationPanelContainer.setTranslationY(0);
        }
    }

    public void showSlidePanle(String slidePanleText){
        slidePanelView.setText(slidePanleText);
        slidePanelView.setVisibility(View.VISIBLE);
    }

    public void hideSlidePanel(){
        slidePanelView.setVisibility(View.GONE);
    }

    public void showNotice(String text){
         tvNotice.setText(text);
        tvNotice.setVisibility(View.VISIBLE);
    }

    public void hideNotice(){
        tvNotice.setVisibility(View.GONE);
    }

    public void onAutopilotStatusChanged(boolean isOn) {
        ctvAutopilotStatus.setChecked(isOn);
    }

    /**
     * The panel and the notice are hidden before the subclass callback runs; with the default null
     * listener, only the hiding happens.
     */
    private final SlidePanelView.OnSlidePanelMoveToEndListener onSlideToEndListener = () -> {
        //1、隐藏滑动view
        hideSlidePanel();
        //2、隐藏NOTICE
        hideNotice();
        //3、调用接口
        if (getSlidePanelOnEndListener() != null){
            getSlidePanelOnEndListener().moveToEnd();
        }
    };

    /**
     * 让子类获取到当前的滑动事件
     */
    public SlidePanelView.OnSlidePanelMoveToEndListener getSlidePanelOnEndListener(){
        return null;
    }

    /**
     * 返回站内View ID
     */
    public abstract int getStationPanelViewId();

    private final IMogoStatusChangedListener callViewListener = (statusDescriptor, isOn) -> {
        if(statusDescriptor == StatusDescriptor.CALL_VIEW) {
            checkCallView(isOn);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters with the same key, descriptor and listener used in initViews, so the
        // callback stops touching this fragment's views.
        MogoApisHandler.getInstance().getApis().getStatusManagerApi().unregisterStatusChangedListener("Och", StatusDescriptor.CALL_VIEW, callViewListener);
    }

}
