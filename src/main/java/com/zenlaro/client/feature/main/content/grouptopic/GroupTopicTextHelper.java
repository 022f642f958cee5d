/*
 * Turns group-topic data into display strings: a title with a fallback, a short summary of the
 * first messages, and the text for a numbered setting rule. All methods are static and read string
 * resources through ResourceHelper.
 */
package com.zenlaro.client.feature.main.content.grouptopic;

import android.text.TextUtils;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicData;
import com.zenlaro.client.model.bean.grouptopic.Message;

public class GroupTopicTextHelper {
    /**
     * Uses the topic's own title unless it is null or empty; in that case defaultTitle is returned
     * unchanged.
     */
    public static String titleOrDefault(GroupTopicData data, String defaultTitle) {
        if (!TextUtils.isEmpty(data.title)) {
            return data.title;
        } else {
            return defaultTitle;
        }
    }

    /**
     * Works the other way round from titleOrDefault: an empty title is replaced by the share-title
     * resource formatted with shareTitle.
     */
    public static String titleOrShareTitle(GroupTopicData data, String shareTitle) {
        if (TextUtils.isEmpty(data.title)) {
            return ResourceHelper.getStringFormatted(R.string.group_topic_share_title, shareTitle);
        } else {
            return data.title;
        }
    }

    public static String buildSummary(GroupTopicData model) {
        StringBuilder builder = new StringBuilder();
        Message message;
        String content;
        // Caps the summary at three lines; fewer messages give fewer lines, and an empty list
        // gives none.
        int count = Math.min(3, ResourceHelper.getListSize(model.messages));
        for (int i = 0; i < count; i++) {
            message = model.messages.get(i);
            // Reset for each message, so a type other than the five handled ones still gives a
            // line with the name and colon but no content.
            content = "";
            if (TextUtils.equals(message.type, "TEXT")) {
                content = message.detail.content;
            } else if (TextUtils.equals(message.type, "IMAGE")) {
                content = ResourceHelper.getString(R.string.group_topic_message_image);
            } else if (TextUtils.equals(message.type, "LINK")) {
                content = ResourceHelper.getString(R.string.group_topic_message_link);
            } else if (TextUtils.equals(message.type, "EMOTION")) {
                content = ResourceHelper.getString(R.string.group_topic_message_emotion);
            } else if (TextUtils.equals(message.type, "VOICE")) {
                content = ResourceHelper.getString(R.string.group_topic_message_voice);
            }
            // Each line is name:content. For a TEXT message "hi" from A followed by an IMAGE from
            // B, the builder holds "A:hi\nB:" plus the image label plus "\n" before trimming.
            builder.append(message.username).append(":").append(content).append("\n");
        }
        // Drops the trailing newline so newlines only separate lines; an empty builder is left
        // alone and an empty string is returned.
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    /**
     * Only rules 1 and 2 map to text; any other value returns an empty string.
     */
    public static String getSettingRule(int rule) {
        String text = "";
        switch (rule) {
            case 1:
                text = ResourceHelper.getString(R.string.group_topic_setting_rule_1);
                break;
            case 2:
                text = ResourceHelper.getString(R.string.group_topic_setting_rule_2);
                break;
        }
        return text;
    }
}
