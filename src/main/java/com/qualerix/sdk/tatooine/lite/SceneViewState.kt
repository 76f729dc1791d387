/*
 * Plain holder for one scene view's listeners, latest pose, view action and model; every property
 * is mutable and null until assigned.
 */
package com.qualerix.sdk.tatooine.lite

import com.qualerix.sdk.tatooine.lite.arsupport.api.IRkPose
import com.qualerix.sdk.tatooine.lite.listener.IViewAction
import com.qualerix.sdk.tatooine.lite.listener.ModelEvent

class SceneViewState {
  /**
   * 场景事件监听
   */
  var sceneListener: ModelEvent? = null

  /**
   * 节点事件监听
   */
  var nodeListener: ActionContext? = null

  /**
   * CV回调位置
   */
  var pose: IRkPose? = null

  /**
   * 场景页面底层事件
   */
  var viewAction: IViewAction? = null

  /**
   * The model a load task places
   */
  var model: ModelEntry? = null
}
