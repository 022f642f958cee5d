/*
 * Feeds a RecyclerView with permission account balance rows. Each row shows a formatted count and
 * duration, plus a button that passes the account's id and duration to AccountManager.openVipPage.
 * When collapsed, the rows follow the model one for one. When expanded, they come from four
 * AccountManager lists, and each non-empty list sits under a title row. setExpanded works out the
 * section sizes, titles and title positions, and getItemCount, getItemViewType and the bind
 * methods all read those fields, so setExpanded has to run again whenever those lists change.
 * AccountBalanceBinder creates the holders and routes binding to the bind methods here.
 */
package com.zenlaro.client.feature.account.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseModelAdapter;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.model.bean.userdata.PermAccount;
import com.zenlaro.client.model.bean.userdata.PermInfo;

import java.util.List;

public class AccountBalanceAdapter extends BaseModelAdapter<List<PermAccount>>
        implements View.OnClickListener, AccountBalanceAdapterBinder {

    /**
     * These constants are the values getItemViewType returns and that AccountBalanceBinder
     * compares when it picks a layout; each annotation pairs a constant with its layout and child
     * views.
     */
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.account_basic_title_item_view,
            views = @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.basic_title, name = "basicTitle"))
    public static final int VIEW_TYPE_BASIC_TITLE = 0;
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.account_balance_item_view,
            views = {@com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.balance, name = "balance"),
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = Button.class, id = R.id.use, name = "use")})
    public static final int VIEW_TYPE_BALANCE = 1;
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(layout = R.layout.empty_item_view,
            views = @com.hannesdorfmann.annotatedadapter.annotation.ViewField(type = TextView.class, id = R.id.empty, name = "empty"))
    public static final int VIEW_TYPE_EMPTY = 2;

    /**
     * Only setExpanded sets this to true, and that same call fills the position fields below, so
     * their default of zero is never read while expanded.
     */
    private boolean expanded;

    /**
     * Number of accounts in each section as read on the last setExpanded call; zero leaves out
     * both the section and its title row.
     */
    private int perm1Count;
    private int perm3Count;
    private int perm4Count;
    private int perm5Count;

    private String perm1Title;
    private String perm3Title;
    private String perm4Title;
    private String perm5Title;

    /**
     * Adapter position of each section's title row, or -1 for an empty section; that section's
     * accounts sit at pos + 1 through pos + count.
     */
    private int perm1Pos;
    private int perm3Pos;
    private int perm4Pos;
    private int perm5Pos;

    public AccountBalanceAdapter(Context context) {
        super(context);
    }

    @Override
    public void setModel(List<PermAccount> model) {
        super.setModel(model);
    }

    /**
     * Places each non-empty section right after the previous non-empty one, as one title row
     * followed by its accounts. Example: counts 2, 0, 3, 1 give perm1Pos 0, perm3Pos -1, perm4Pos
     * 0 + 1 + 2 = 3 and perm5Pos 3 + 1 + 3 = 7. Accounts then fill rows 1-2, 4-6 and 8. No notify
     * method is called here.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;

        perm1Count = ResourceHelper.getListSize(AccountManager.getPerm1Accounts());
        perm3Count = ResourceHelper.getListSize(AccountManager.getPerm3Accounts());
        perm4Count = ResourceHelper.getListSize(AccountManager.getPerm4Accounts());
        perm5Count = ResourceHelper.getListSize(AccountManager.getPerm5Accounts());

        perm1Title = getFeatureTitle(1);
        perm3Title = getFeatureTitle(3);
        perm4Title = getFeatureTitle(4);
        perm5Title = getFeatureTitle(5);

        // The reset comes first so that a section which has become empty since the last call loses
        // its title position.
        perm1Pos = -1;
        perm3Pos = -1;
        perm4Pos = -1;
        perm5Pos = -1;

        if (perm1Count > 0) {
            perm1Pos = 0;
        }

        if (perm3Count > 0) {
            if (perm1Pos != -1) {
                perm3Pos = perm1Pos + 1 + perm1Count;
            } else {
                perm3Pos = 0;
            }
        }

        if (perm4Count > 0) {
            if (perm3Pos != -1) {
                perm4Pos = perm3Pos + 1 + perm3Count;
            } else if (perm1Pos != -1) {
                perm4Pos = perm1Pos + 1 + perm1Count;
            } else {
                perm4Pos = 0;
            }
        }

        // Each section starts after the nearest earlier non-empty section, or at 0 when there is
        // none.
        if (perm5Count > 0) {
            if (perm4Pos != -1) {
                perm5Pos = perm4Pos + 1 + perm4Count;
            } else if (perm3Pos != -1) {
                perm5Pos = perm3Pos + 1 + perm3Count;
            } else if (perm1Pos != -1) {
                perm5Pos = perm1Pos + 1 + perm1Count;
            } else {
                perm5Pos = 0;
            }
        }
    }

    @Override
    public int getItemCount() {
        // When ResourceHelper reports the model empty, one row is kept for the empty view.
        // Otherwise the count is the model size plus, when expanded, one title per non-empty
        // section. Example: a model of 6 with sections 2, 0, 3, 1 gives 6 + 3 = 9 rows.
        return ResourceHelper.isListEmpty(model) ? 1 : ResourceHelper.getListSize(model) + getExpandedCount();
    }

    private int getExpandedCount() {
        return expanded ? getPerm1Count() + getPerm3Count() + getPerm4Count() + getPerm5Count() : 0;
    }

    private int getPerm1Count() {
        // 有标题的 +1
        return perm1Count == 0 ? 0 : 1;
    }

    private int getPerm3Count() {
        // 有标题的 +1
        return perm3Count == 0 ? 0 : 1;
    }

    private int getPerm4Count() {
        // 有标题的 +1
        return perm4Count == 0 ? 0 : 1;
    }

    private int getPerm5Count() {
        // 有标题的 +1
        return perm5Count == 0 ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A row is a title only when expanded and its position equals a stored title position, and
        // -1 never matches a real position. When collapsed, every row of a non-empty model is a
        // balance row.
        return ResourceHelper.isListEmpty(model)
                ? VIEW_TYPE_EMPTY
                : expanded && (position == perm1Pos || position == perm3Pos
                        || position == perm4Pos || position == perm5Pos)
                ? VIEW_TYPE_BASIC_TITLE
                : VIEW_TYPE_BALANCE;
    }

    @Override
    public void bindBasicTitleViewHolder(AccountBalanceViewHolders.BasicTitleViewHolder basicTitleViewHolder, int position) {
        // Uses the same positions that getItemViewType used to make this row a title.
        if (position == perm1Pos) {
            basicTitleViewHolder.titleText.setText(perm1Title);
        } else if (position == perm3Pos) {
            basicTitleViewHolder.titleText.setText(perm3Title);
        } else if (position == perm4Pos) {
            basicTitleViewHolder.titleText.setText(perm4Title);
        } else if (position == perm5Pos) {
            basicTitleViewHolder.titleText.setText(perm5Title);
        }
    }

    @Override
    public void bindBalanceViewHolder(AccountBalanceViewHolders.BalanceViewHolder balanceViewHolder, int position) {
        // An expanded position maps into its section list at index position - titlePos - 1.
        // Example: position 5 with perm4Pos 3 reads perm4 account 1. A collapsed position indexes
        // the model directly. A position that falls in no range leaves permAccount null, and no
        // view is updated.
        PermAccount permAccount = null;

        if (expanded) {
            if (perm1Pos != -1 && position > perm1Pos && position <= perm1Pos + perm1Count) {
                permAccount = AccountManager.getPerm1Accounts().get(position - perm1Pos - 1);
            } else if (perm3Pos != -1 && position > perm3Pos && position <= perm3Pos + perm3Count) {
                permAccount = AccountManager.getPerm3Accounts().get(position - perm3Pos - 1);
            } else if (perm4Pos != -1 && position > perm4Pos && position <= perm4Pos + perm4Count) {
                permAccount = AccountManager.getPerm4Accounts().get(position - perm4Pos - 1);
            } else if (perm5Pos != -1 && position > perm5Pos && position <= perm5Pos + perm5Count) {
                permAccount = AccountManager.getPerm5Accounts().get(position - perm5Pos - 1);
            }
        } else {
            permAccount = model.get(position);
        }

        if (permAccount != null) {
            String balance = ResourceHelper.getStringFormatted(R.string.perm_balance, permAccount.count,
                    getDurationText(permAccount));

            balanceViewHolder.balanceText.setText(balance);
            // The account rides on the button's tag so that the one shared onClick listener can
            // tell which row was pressed.
            balanceViewHolder.useButton.setTag(permAccount);
            balanceViewHolder.useButton.setOnClickListener(this);
        }
    }

    /**
     * Durations 6 and 12 have their own strings; any other value, such as 3, is passed as a number
     * into perm_duration_month.
     */
    private String getDurationText(PermAccount permAccount) {
        if (permAccount.duration == 6) {
            return ResourceHelper.getString(R.string.perm_duration_6);
        } else if (permAccount.duration == 12) {
            return ResourceHelper.getString(R.string.perm_duration_12);
        } else {
            return ResourceHelper.getStringFormatted(R.string.perm_duration_month, permAccount.duration);
        }
    }

    @Override
    public void bindEmptyViewHolder(AccountBalanceViewHolders.EmptyViewHolder emptyViewHolder, int position) {

    }

    @Override
    public void onClick(View v) {
        // Only the use button is handled, and its tag was set in bindBalanceViewHolder.
        if (v.getId() == R.id.use) {
            PermAccount permAccount = (PermAccount) v.getTag();

            AccountManager.openVipPage(context, permAccount.id, permAccount.duration);
        }
    }

    /**
     * Builds a section title as the feature message followed by a colon. It returns an empty
     * string when AccountManager has no info or no message for that id.
     */
    private String getFeatureTitle(int featureId) {
        PermInfo permInfo = AccountManager.findPermInfo(featureId);

        if (permInfo != null && !TextUtils.isEmpty(permInfo.featureMsg)) {
            return permInfo.featureMsg + ":";
        } else {
            return "";
        }
    }
}
