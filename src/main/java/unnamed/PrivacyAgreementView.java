package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The agreement line of the login page: a check box and the text naming the agreements it
 * accepts. Tapping the row toggles the box; unchecked, the login asks first.
 */
public class PrivacyAgreementView {

    private final CheckBox checkBox;

    public PrivacyAgreementView(TextView protocolView, CheckBox checkBox, View container, PrivacyLinks.PrivacyLink[] links) {
        this.checkBox = checkBox;
        List<String> titles = new ArrayList<>();
        for (PrivacyLinks.PrivacyLink link : links) {
            titles.add(link.title);
        }
        protocolView.setText(ResourceUtils.getString(R.string.dt_login_privacy_agree, TextUtils.join(", ", titles)));
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivacyAgreementView.this.checkBox.toggle();
            }
        });
    }

    public boolean isUnchecked() {
        return !checkBox.isChecked();
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }
}
