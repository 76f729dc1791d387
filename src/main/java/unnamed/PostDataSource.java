package unnamed;

import com.alibaba.android.dingtalk.feedscore.idl.objects.SNPostObject;

/** The posts a circle list shows, by their position; null past the end. */
public interface PostDataSource {
    SNPostObject getItem(int position);
}
