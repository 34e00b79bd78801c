/*
 * Builds a payment-method picker. A subclass supplies the entries, each entry becomes a row in
 * llPayGroup, and one row is shown checked at a time. Nothing is built until setDefaultTypeCode
 * posts to the main-thread handler. That handler creates the list, fills rows from setInitItems,
 * calls initViewData and wires submit so it passes the chosen entry to toPay. After that, each
 * click moves the check using oldPosition and reports the choice through onSelect.
 */
package com.fenvobex.paymodule.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.fenvobex.commonmodule.activity.BaseTransparentAc;
import com.fenvobex.paymodule.R;
import com.fenvobex.paymodule.databinding.AcPayBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class PayAc extends BaseTransparentAc<AcPayBinding> {
  private String defaultTypeCode;
  /**
   * Stays null until the handler has run, so setPayItems and initItem depend on that message
   * having been handled first.
   */
  private ArrayList<PayEntity> payEntities;
  /**
   * Stays null until a row matches the default code or is clicked, and submit passes it to toPay
   * as it is.
   */
  private PayEntity selectItem;
  private String selectTypeCode;

  @Override protected int getLayoutId() {
    return R.layout.ac_pay;
  }

  @Override protected void initView() {
    binding.includeTopBar.vwLine.setVisibility(View.GONE);
  }

  protected void setDefaultTypeCode(String defaultTypeCode) {
    this.defaultTypeCode = defaultTypeCode;
    // Posting instead of building here moves row setup onto the main looper after this call
    // returns, with defaultTypeCode already stored.
    handler.sendEmptyMessage(0);
  }

  private void setPayItems(List<PayEntity> payEntityList) {
    payEntities.clear();
    payEntities.addAll(payEntityList);
    initItem();
  }

  private void initItem() {
    LayoutInflater layoutInflater = LayoutInflater.from(this);
    // Clearing first stops a rebuild from appending a second set of rows and keeps child indexes
    // equal to list indexes, which onClick relies on.
    binding.llPayGroup.removeAllViews();
    for (int i = 0; i < payEntities.size(); i++) {
      LinearLayout item =
          (LinearLayout) layoutInflater.inflate(R.layout.rv_pay_type_item, binding.llPayGroup, false);
      LinearLayout childMain = (LinearLayout) item.getChildAt(0);
      ImageView ivIcon = childMain.findViewById(R.id.iv_icon);
      ivIcon.setImageResource(payEntities.get(i).getResId());
      TextView tvTitle = childMain.findViewById(R.id.tv_title);
      tvTitle.setText(payEntities.get(i).getTitle());
      ImageView ivSelected = childMain.findViewById(R.id.iv_selected);
      ivSelected.setImageResource(R.mipmap.check_off);
      String typeCode = payEntities.get(i).getTypeCode();
      childMain.setOnClickListener(new OnItemSelectListener(typeCode));
      childMain.setTag(R.id.tag_first, i);
      childMain.setTag(R.id.tag_second, typeCode);
      binding.llPayGroup.addView(item);
      // Example: with entries coded A, B, C and default B, row 1 is left checked, oldPosition is
      // 1, and onSelect is called once with entry B.
      if (typeCode.equals(defaultTypeCode)) {
        ivSelected.setImageResource(R.mipmap.check_on);
        oldPosition = i;
        selectItem = payEntities.get(i);
        selectTypeCode = typeCode;

        onSelect(selectItem);
      }
    }
  }

  /**
   * 最后选中的index
   */
  private int oldPosition = -1;

  protected abstract void onSelect(PayEntity entity);

  protected abstract void toPay(PayEntity payEntity);

  protected abstract List<PayEntity> setInitItems();

  protected abstract void initViewData(String typeCode);

  private class OnItemSelectListener implements View.OnClickListener {
    private String typeCode;

    public OnItemSelectListener(String typeCode) {
      this.typeCode = typeCode;
    }

    @Override public void onClick(View v) {

      // A value of -1 means no row is checked, so there is nothing to clear. Example: if row 0 is
      // checked and row 2 is clicked, row 0 goes to check_off, row 2 to check_on, and oldPosition
      // becomes 2.
      if (oldPosition != -1) {
        //之前有选中的View，取消之前的View的高亮
        typeCode = (String) v.getTag(R.id.tag_second);
        LinearLayout oldView = (LinearLayout) binding.llPayGroup.getChildAt(oldPosition);
        LinearLayout oldViewMain = (LinearLayout) oldView.getChildAt(0);
        ImageView ivSelected = oldViewMain.findViewById(R.id.iv_selected);
        ivSelected.setImageResource(R.mipmap.check_off);
      }
      //高亮当前点击的View
      int position = (int) v.getTag(R.id.tag_first);
      ImageView ivSelected = v.findViewById(R.id.iv_selected);
      ivSelected.setImageResource(R.mipmap.check_on);
      oldPosition = position;
      selectItem = payEntities.get(position);
      selectTypeCode = selectItem.getTypeCode();
      onSelect(selectItem);
    }
  }

  private final Handler handler = new Handler(Looper.getMainLooper()) {
    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
      payEntities = new ArrayList<>();
      List<PayEntity> payEntityList = setInitItems();
      // A null or empty list leaves no rows, but initViewData and the submit listener are still
      // set.
      if (!CollectionUtils.isEmpty(payEntityList)) {
        payEntities.addAll(payEntityList);

        initItem();
      }
      initViewData(defaultTypeCode);
      binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          toPay(selectItem);
        }
      });
    }
  };
}
