// Stand-in for the DanMu barrage library (com.anbetter.danmuku), not served here: a view that takes barrage items.
package com.anbetter.danmuku.view;

import com.anbetter.danmuku.model.DanMuModel;

public interface IDanMuParent {

    void add(DanMuModel danMuModel);

    void clear();

    void release();
}
