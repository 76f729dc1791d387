package unnamed;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.user.contact.organization.base.IPresenterListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads the user's friends from the contact module for the friends page, sorted by index letter
 * and nick; a failed load is shown as an error, and the list is kept as it was.
 */
public class FriendPresenter {
    private IPresenterListener listener;
    private List<UserProfileObject> modelList;

    public void setPresenterListener(IPresenterListener listener) {
        this.listener = listener;
    }

    public List<UserProfileObject> getModelList() {
        return modelList;
    }

    public void loadFriends() {
        listener.showProgress();
        ContactInterface.getInterfaceImpl().getFriends(new ApiEventListener<List<UserProfileObject>>() {
            @Override
            public void onDataReceived(List<UserProfileObject> friends) {
                List<UserProfileObject> sorted = new ArrayList<>(friends);
                Collections.sort(sorted, (a, b) -> {
                    int byLetter = ContactUtils.getIndexLetter(a).compareTo(ContactUtils.getIndexLetter(b));
                    return byLetter != 0 ? byLetter : String.valueOf(a.nick).compareTo(String.valueOf(b.nick));
                });
                modelList = sorted;
                listener.onSuccess(false, 0);
            }

            @Override
            public void onException(String code, String reason) {
                listener.showError(reason, code);
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        });
    }
}
