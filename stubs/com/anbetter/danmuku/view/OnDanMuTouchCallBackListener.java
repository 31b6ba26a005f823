// Stand-in for the DanMu barrage library (com.anbetter.danmuku), not served here: told when a touchable item is tapped.
package com.anbetter.danmuku.view;

import com.anbetter.danmuku.model.DanMuModel;

public interface OnDanMuTouchCallBackListener {

    void callBack(DanMuModel danMuView);
}
