/*
 * Turns a two-dimensional TableCell array into RecyclerView rows, one item per outer entry, and
 * rebuilds a row's cell views from scratch on each bind. Each cell becomes either a text view or a
 * strip of tappable icons, and takes a width weight from itself or from its header column. Click
 * listeners are small inner objects that capture row and column at bind time and read the
 * adapter's listener fields only when tapped.
 */
package com.zenlaro.client.common.table;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;

/**
 * Shows a TableCell grid as bordered rows; row 0 is the header. Taps report the row and column of
 * the cell, and action icons also report their image resource id.
 */
public class TableAdapter extends RecyclerView.Adapter<TableAdapter.RowViewHolder> {

    public interface OnCellClickListener {
        void onCellClick(int row, int column);
    }

    public interface OnCellActionListener {
        void onCellAction(int row, int column, int resId);
    }

    /**
     * Same signature as OnCellActionListener. An icon tap calls both when both are set, the
     * cell-action one first.
     */
    public interface OnItemActionListener {
        void onItemAction(int row, int column, int resId);
    }

    private final Context context;
    /**
     * Kept by reference from setData. Rows may differ in length and may hold null cells, but each
     * bound row must be a non-null array. Row 0 is also read for fallback weights.
     */
    private TableCell[][] cells;
    private OnCellClickListener onCellClickListener;
    private OnCellActionListener onCellActionListener;
    private OnItemActionListener onItemActionListener;
    /**
     * Read once when the adapter is created and applied to all four sides of every cell.
     */
    private final int padding = ResourceHelper.getDimensionPixelSize(R.dimen.x10);

    public TableAdapter(Context context) {
        this.context = context;
    }

    /**
     * The caller must call refresh (or notifyDataSetChanged) afterwards for the table to redraw.
     */
    public void setData(TableCell[][] cells) {
        this.cells = cells;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void setOnCellClickListener(OnCellClickListener listener) {
        onCellClickListener = listener;
    }

    public void setOnCellActionListener(OnCellActionListener listener) {
        onCellActionListener = listener;
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        onItemActionListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null grid reports zero rows, so no bind ever reads it.
        return cells == null ? 0 : cells.length;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(LayoutInflater.from(context).inflate(R.layout.table_row_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        // Holders are recycled, so the previous cells are removed first.
        holder.tableRowView.removeAllViews();
        TableCell[] row = cells[position];
        for (int column = 0; column < row.length; column++) {
            TableCell cell = row[column];
            // A cell with iconResIds, even an empty array, becomes an action cell. A null cell, or
            // one without that array, becomes a text cell, styled as a header only in row 0.
            View cellView = cell != null && cell.iconResIds != null
                    ? createActionCell(cell, position, column) : createTextCell(cell, position == 0);
            // Taps on an icon go to that icon's own listener; taps elsewhere in the cell,
            // including action-cell padding, reach this one.
            cellView.setOnClickListener(new CellClickListener(position, column));
            // Width 0 plus a weight lets the row split its width by weight; for example, weights
            // 2, 1, 1 give half, a quarter and a quarter.
            holder.tableRowView.addView(cellView,
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weightOf(position, column)));
        }
    }

    /**
     * A positive weight on the cell wins; otherwise the header cell in the same column supplies
     * it; otherwise 1. For example, header weights {2, 0} with data weight 0 give 2 in column 0
     * and 1 in column 1, and a column beyond the header's length also gets 1.
     */
    private int weightOf(int row, int column) {
        if (cells[row][column] != null && cells[row][column].weight > 0) {
            return cells[row][column].weight;
        }
        TableCell header = column < cells[0].length ? cells[0][column] : null;
        return header != null && header.weight > 0 ? header.weight : 1;
    }

    private TextView createTextCell(TableCell cell, boolean isHeader) {
        TextView tv = new TextView(context);
        tv.setBackgroundResource(isHeader
                ? R.drawable.rect_solid_ee_stroke_e0_bg : R.drawable.rect_solid_ff_stroke_e0_bg);
        tv.setTextColor(ResourceHelper.getColor(isHeader ? R.color.common_color_40 : R.color.common_color_9a));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getDimensionPixelSize(R.dimen.x24));
        tv.setPadding(padding, padding, padding, padding);
        tv.setGravity(Gravity.CENTER);
        if (cell != null) {
            if (cell.text != null) {
                // ContentTableBuilder's unknown-member icon is an <img> with its drawable id; any
                // other image (say, in a nickname) keeps Html's placeholder
                tv.setText(Html.fromHtml(cell.text, source -> {
                    // The source string is compared with the resource id written in decimal, so
                    // only an img whose src is exactly that number gets this drawable.
                    if (!String.valueOf(R.drawable.question_gray).equals(source)) {
                        return null;
                    }
                    Drawable icon = ResourceHelper.getDrawable(R.drawable.question_gray);
                    // Html draws a getter's drawable at its bounds, so without these bounds it
                    // would take no space.
                    icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                    return icon;
                }, null));
            }
            if (cell.iconRes != 0) {
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, cell.iconRes, 0);
                tv.setCompoundDrawablePadding(padding);
            }
            // Setting an ellipsize mode also switches the view to one line; a null mode leaves
            // wrapping on.
            if (cell.ellipsize != null) {
                tv.setSingleLine(true);
                tv.setEllipsize(cell.ellipsize);
            }
        }
        return tv;
    }

    private View createActionCell(TableCell cell, int row, int column) {
        LinearLayout layout = new LinearLayout(context);
        layout.setBackgroundResource(R.drawable.rect_solid_ff_stroke_e0_bg);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        // Each icon gets horizontal padding only; an empty array yields a bordered cell with no
        // icons.
        for (int resId : cell.iconResIds) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(resId);
            icon.setPadding(padding, 0, padding, 0);
            icon.setOnClickListener(new ActionClickListener(row, column, resId));
            layout.addView(icon);
        }
        return layout;
    }

    /**
     * Non-static, so it reads onCellClickListener at tap time. A listener set after binding still
     * fires, and setting null silences taps without a rebind.
     */
    final class CellClickListener implements View.OnClickListener {
        final int row;
        final int column;

        CellClickListener(int row, int column) {
            this.row = row;
            this.column = column;
        }

        @Override
        public void onClick(View v) {
            if (onCellClickListener != null) {
                onCellClickListener.onCellClick(row, column);
            }
        }
    }

    final class ActionClickListener implements View.OnClickListener {
        final int row;
        final int column;
        final int resId;

        ActionClickListener(int row, int column, int resId) {
            this.row = row;
            this.column = column;
            this.resId = resId;
        }

        @Override
        public void onClick(View v) {
            if (onCellActionListener != null) {
                onCellActionListener.onCellAction(row, column, resId);
            }
            if (onItemActionListener != null) {
                onItemActionListener.onItemAction(row, column, resId);
            }
        }
    }

    public static class RowViewHolder extends RecyclerView.ViewHolder {
        final LinearLayout tableRowView;

        RowViewHolder(View itemView) {
            super(itemView);
            tableRowView = (LinearLayout) itemView.findViewById(R.id.table_row_view);
        }
    }
}
