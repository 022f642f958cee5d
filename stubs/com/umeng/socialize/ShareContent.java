// Stand-in for Umeng share's ShareContent (com.umeng.socialize.ShareContent): the fields of one share.
package com.umeng.socialize;

import com.umeng.socialize.media.UMImage;

public class ShareContent {
    public String mTargetUrl;
    public String mTitle;
    public String mText;
    public UMImage mMedia;
}
