package i;

import com.cocos.game.R;

/**
 * The view ids that PrivacyActivity looks up in the dialog layout.
 */
public class ViewIds {
    public static final int titleId = R.id.title;
    public static final int contentId = R.id.content;
}
