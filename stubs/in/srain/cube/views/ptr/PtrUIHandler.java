// Stand-in for the pull-to-refresh library's header callbacks: a refresh began or ended.
package in.srain.cube.views.ptr;

public interface PtrUIHandler {
    void onUIRefreshBegin(PtrFrameLayout frame);

    void onUIRefreshComplete(PtrFrameLayout frame);
}
