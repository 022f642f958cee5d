/*
 * Static helpers shared by the member tabs. Three of them pass request parameters and a callback
 * straight through to the API layer. The others provide a confirm-then-delete flow, selection
 * extraction from a checkbox flag array, name joining and a robot-group check.
 * confirmDeleteMembers turns Member objects into usernames and gives them to a
 * DeleteMembersClickListener, so the request waits for the OK button.
 */
package com.zenlaro.client.feature.main.content.member;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.member.Member;
import com.zenlaro.client.model.bean.userdata.Group;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class MemberActions {
    public static void loadInactiveMembers(Map<String, Object> params, ResultCallback callback){
        WyzsApi.getInactiveMembers(params, callback);
    }

    public static void loadInviterMembers(Map<String, Object> params, ResultCallback callback){
        WyzsApi.getInviter(params, callback);
    }

    public static void loadAllMembers(Map<String, Object> params, ResultCallback callback){
        WyzsApi.getGroupMember(params, callback);
    }

    public static void confirmDeleteMembers(Context context, String groupId, List<Member> members, String type, ResultCallback callback){
        List<String> usernames = new ArrayList<>();
        for(Member m : members)usernames.add(m.username);
        // An empty selection shows a toast instead of the dialog, so no delete request is built
        // for zero members.
        if(ResourceHelper.isListEmpty(usernames)){
            UiUtils.showToastRes(R.string.member_delete_empty);
        }else{
            new AlertDialog.Builder(context)
                    .setTitle(R.string.dialog_title)
                    .setMessage(R.string.member_delete_confirm)
                    .setPositiveButton(R.string.ok, new DeleteMembersClickListener(groupId, usernames, type, callback))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
    }

    public static void changeMemberLevel(String groupId, String username, int newLevel, ResultCallback callback){
        // JSON errors are printed and swallowed here; the callback hears nothing about them from
        // this method.
        try {
            WyzsApi.modifyMemberLevel(groupId, username, newLevel, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** 获取选中的成员列表 */
    public static List<Member> getSelectedMembers(boolean[] selectedCheckBoxes, List<Member> visibleMembers){
        List<Member> list = new ArrayList<>();
        // Flag index 0 belongs to the select-all header, so member i maps to
        // selectedCheckBoxes[i+1]. For example, flags [false,true,false,true] with three members
        // returns the first and third members. The array needs at least size+1 entries.
        for(int i=0, size= ResourceHelper.getListSize(visibleMembers); i<size; i++){
            if(selectedCheckBoxes[i+1])list.add(visibleMembers.get(i));
        }
        return list;
    }

    public static String joinNames(String[] names){
        StringBuilder builder = new StringBuilder();
        for(String s : names)builder.append(s).append(";");
        // Drops the trailing separator: {"a","b"} gives "a;b", and an empty array gives an empty
        // string.
        if(builder.length()>0)builder.deleteCharAt(builder.length()-1);
        return builder.toString();
    }

    public static boolean isRobotGroup(Group group) {
        // True only when robotType is 1 and the account has admin level on the group;
        // MemberAllFragment uses it to decide whether batch kick-out is offered.
        return group.robotType == 1 && AccountManager.isAdminLevel(group);
    }
}
