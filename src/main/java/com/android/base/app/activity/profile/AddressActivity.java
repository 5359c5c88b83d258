/*
 * Lets the user view and edit the shipping contact and address stored on the current session's
 * user. initViews takes the user from the session and limits the phone and QQ inputs to digits.
 * initData then copies the user's saved values into the inputs and region ids and installs the
 * area and save click handlers. Province, city and county choices come from three parallel nested
 * lists fed to a linked picker, and CityPickerListener handles its selection.
 */
package com.android.base.app.activity.profile;

import android.text.method.DigitsKeyListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.base.R;
import com.android.base.app.base.BaseActivity;
import com.android.base.entity.CityEntity;
import com.android.base.entity.CountEntity;
import com.android.base.entity.ProvinceEntity;
import com.android.base.entity.UserEntity;
import com.android.base.entity.UserSession;
import com.bigkoo.pickerview.OptionsPickerView;
import com.frame.base.utils.StringUtils;
import com.frame.base.widgets.AutoMarqueeTextView;

import java.util.ArrayList;

public class AddressActivity extends BaseActivity {

	@Bind(R.id.btn_top_return)
	ImageView btnTopReturn;

	@Bind(R.id.top_title_tv)
	AutoMarqueeTextView topTitleTv;

	@Bind(R.id.top_right_iv)
	ImageView topRightIv;

	//联系人名称
	@Bind(R.id.name_et)
	EditText nameEt;

	//联系人电话
	@Bind(R.id.phone_et)
	EditText phoneEt;

	@Bind(R.id.qq_et)
	EditText qqEt;

	//联系人支付宝号
	@Bind(R.id.alipay_et)
	EditText alipayEt;

	//联系人支付宝名称
	@Bind(R.id.alipay_name_et)
	EditText alipayNameEt;

	//选择地址按钮
	@Bind(R.id.zone_et)
	TextView zoneEt;

	//联系人地址
	@Bind(R.id.address_et)
	EditText addressEt;

	//备注
	@Bind(R.id.beizhu_et)
	EditText beizhuEt;

	//保存按钮
	@Bind(R.id.save_btn)
	TextView saveBtn;

	/**
	 * Read from the session in initViews; initData reads its fields, so it must be set before
	 * initData runs.
	 */
	UserEntity user;

	String zoneText = "";
	String consigneeName = "";
	String consigneePhone = "";
	String consigneeQq = "";
	String alipayAccount = "";
	/**
	 * The three region ids start empty and are replaced in initData with the ids saved on the
	 * user.
	 */
	String provinceId = "";
	String cityId = "";
	String countyId = "";
	String detailAddress = "";
	String remark = "";

	/**
	 * Parallel picker data: cityList.get(i) holds the cities of provinceList.get(i), and
	 * countyList.get(i).get(j) the counties of that province's j-th city, so the three lists must
	 * be filled in step.
	 */
	ArrayList<ProvinceEntity> provinceList = new ArrayList<>();
	ArrayList<ArrayList<CityEntity>> cityList = new ArrayList<>();
	ArrayList<ArrayList<ArrayList<CountEntity>>> countyList = new ArrayList<>();

	/**
	 * Builds a new picker on each call over the lists as they are at that moment, so the lists
	 * must be filled before this is called; the chosen option goes to CityPickerListener.
	 */
	final void showCityPicker() {
		OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new CityPickerListener(this))
			.setTitleText("城市选择").setContentTextSize(20).setDividerColor(0xFF888888)
			.setBgColor(0xFFFFFFFF).setTitleBgColor(0xFFFFFFFF).setTitleColor(0xFF000000)
			.setCancelColor(0xFF000000).setSubmitColor(0xFF000000).setTextColorCenter(0xFFCCCCCC)
			.setBackgroundId(0x66000000)
			.build();
		pvOptions.setPicker(provinceList, cityList, countyList);
		pvOptions.show();
	}

	@Override
	protected void initViews() {
		btnTopReturn.setOnClickListener(new AddressBackListener(this));
		user = UserSession.getInstance().getUser();
		// Accepts only the characters 0 to 9, so phone and QQ entries cannot hold spaces, plus
		// signs or dashes.
		phoneEt.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
		qqEt.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
	}

	@Override
	protected void initData() {
		topTitleTv.setText("收货地址");

		nameEt.setText(user.getConsignee_name());
		phoneEt.setText(user.getConsignee_tel());
		qqEt.setText(user.getConsignee_qq());
		alipayEt.setText(user.getConsignee_alipay_id());
		alipayNameEt.setText(user.getConsignee_alipay_name());
		provinceId = user.getConsignee_province_id();
		cityId = user.getConsignee_city_id();
		countyId = user.getConsignee_county_id();

		// The zone label is set only when a province name exists; otherwise it keeps its layout
		// text. For example province "A", city "B" and county "C" show as "A B C".
		if (!StringUtils.isEmpty(user.getProvince_name())) {
			zoneEt.setText(user.getProvince_name() + " " + user.getCity_name() + " " + user.getCounty_name());
		}

		addressEt.setText(user.getConsignee_detaile_address());
		beizhuEt.setText(user.getConsignee_remark());

		zoneEt.setOnClickListener(new AreaSelectClickListener(this));
		saveBtn.setOnClickListener(new AddressSaveListener(this));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_address;
	}
}
