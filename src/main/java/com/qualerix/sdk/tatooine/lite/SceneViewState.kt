package com.qualerix.sdk.tatooine.lite

import com.qualerix.sdk.tatooine.lite.arsupport.api.IRkPose
import com.qualerix.sdk.tatooine.lite.listener.IViewAction

/**
 * Per-scene holder for listeners and the latest pose; every field starts null.
 */
class SceneViewState {
  /**
   * 场景事件监听
   */
  var sceneListener: IModelEvent? = null

  /**
   * 节点事件监听
   */
  var nodeListener: IAction? = null

  /**
   * CV回调位置
   */
  var pose: IRkPose? = null

  /**
   * 场景页面底层事件
   */
  var viewAction: IViewAction? = null
}
