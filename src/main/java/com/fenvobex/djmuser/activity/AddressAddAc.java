/*
 * Collects a new saved address. The user picks a location through AddressQueryAc, fills in the
 * receiver name and phone, and the entry is sent to the server. The request code given at launch
 * is kept in requestCode and used in three places: launching the picker, matching the picker's
 * reply in onActivityResult, and as the result code returned with the saved entity. Submit is
 * refused with a toast until a picked location has filled mUserAddressEntity.
 */
package com.fenvobex.djmuser.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.fenvobex.commonmodule.activity.BaseTransparentAc;
import com.fenvobex.djmuser.R;
import com.fenvobex.djmuser.databinding.AcAddressAddBinding;
import com.fenvobex.djmuser.entity.UserAddressEntity;
import com.fenvobex.djmuser.network.Api;

public class AddressAddAc extends BaseTransparentAc<AcAddressAddBinding> {

    /**
     * Puts the request code into the intent as well, so the screen can reuse it for its own picker
     * launch and its reply.
     */
    public static void actionStart(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, AddressAddAc.class);
        intent.putExtra("requestCode", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    private int requestCode;

    /**
     * Set only by a picker reply and null until then, which blocks submit.
     */
    private UserAddressEntity mUserAddressEntity;

    @Override
    protected void initView() {
        // Falls back to 1000 when the screen is launched without the "requestCode" extra.
        requestCode = getIntent().getIntExtra("requestCode", 1000);
    }

    @Override
    protected void initListener() {
        binding.llLocation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressQueryAc.actionStart(AddressAddAc.this, "添加常用地址", requestCode);
            }
        });
        binding.tvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUserAddressEntity == null) {
                    ToastUtils.showShort("请选择地址");
                    return;
                }
                // Name and phone are read only at submit time, so text typed before or after
                // picking a location survives a new pick.
                String name = binding.etName.getText().toString().trim();
                mUserAddressEntity.setReceiver(name);
                String phone = binding.etPhone.getText().toString().trim();
                mUserAddressEntity.setPhone(phone);
                // The coordinate is sent as a single "longitude,latitude" string with longitude
                // first, for example "116.4,39.9".
                Api.request().addUserAddr(mUserAddressEntity.getLongitude_gd() + "," + mUserAddressEntity.getLatitude_gd(),
                        mUserAddressEntity.getTownship_name(), mUserAddressEntity.getAddr(),
                        mUserAddressEntity.getAddr_detail(), mUserAddressEntity.getReceiver(), mUserAddressEntity.getPhone(),
                        new Api.CallbackImpl<Object>(AddressAddAc.this) {
                            @Override
                            public void onSuccess(Object o) {
                                ToastUtils.showShort("添加成功");
                                Intent intent = new Intent();
                                intent.putExtra("user_address_entity", mUserAddressEntity);
                                // The request code doubles as the result code, and the returned
                                // entity now carries the entered receiver and phone.
                                setResult(requestCode, intent);
                                finish();
                            }
                        });

            }
        });
    }

    @Override
    protected void onActivityResult(int incomingRequestCode, int resultCode, Intent data) {
        super.onActivityResult(incomingRequestCode, resultCode, data);
        // Only replies to our stored code with a "user_address_entity" extra update the form.
        if (incomingRequestCode == requestCode) {
            if (data != null) {
                if (data.hasExtra("user_address_entity")) {
                    // A new pick replaces any earlier one, and both address lines are shown from
                    // it.
                    mUserAddressEntity = (UserAddressEntity) data.getSerializableExtra("user_address_entity");
                    binding.tvAddress.setText(mUserAddressEntity.getAddr());
                    binding.tvAddressDetail.setText(mUserAddressEntity.getAddr_detail());
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_address_add;
    }

    @Override
    protected CharSequence getTopTitle() {
        return "添加地址";
    }
}
