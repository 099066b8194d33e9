package com.pridator.och;

import androidx.annotation.IdRes;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * @desc : 智能调度
 */
public interface IMogoOCH extends IProvider {
    /**
     * 初始化智能调度
     *
     * @param container 智能调度包含的相关的View
     */
    void init(FragmentActivity fragmentActivity, @IdRes int container);
}
