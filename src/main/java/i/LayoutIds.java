package i;

import com.cocos.game.R;

/**
 * The layout ids that PrivacyActivity inflates.
 */
public class LayoutIds {
    public static final int activityLayout = R.layout.activity_privacy;
    public static final int dialogLayout = R.layout.dialog_privacy;
}
