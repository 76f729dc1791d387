// Stand-in for the Windmill mini-app container's model of one page; the callers only pass it on.
package com.taobao.windmill.bundle.container.router;

public class WMLPageModel {
}
