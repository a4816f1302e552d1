/*
 * Base for social platform agents. Subclasses must supply the platform type, support, init and
 * login state, login, logout, user info, login result, requests, sharing and activity-result
 * handling. Optional features such as invites, mini-program launch and the lifecycle hooks default
 * to doing nothing or to returning null or false. Callers get results through SocialListener
 * callbacks or the SocialResult getters.
 */
package com.brilavan.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Toast;

import java.util.HashMap;

import app.sdk.share.SocialResult;
import sdk.social.api.SocialListener;
import app.channel.BuyChannelManager;

public abstract class BaseSocialAgent {

	
	/**
	 * Returns null unless a subclass overrides it, so callers must handle a missing app id.
	 */
	public String getAppid()
	{
		return null;
	}
	
	public void showText(String str) {
		// Uses the buy-channel manager's context, so a toast can be shown without an activity
		// being passed in.
		Context ctx = BuyChannelManager.instance().getContext();
		Toast.makeText(ctx, str, Toast.LENGTH_SHORT).show();
	}
	
	public void init(Context context,Runnable configCallBack){}
	
	public abstract int getType();
	
	public abstract boolean isSupport();
	
	public abstract boolean isInited();
	
	public abstract boolean isLogined();
	
	/**
	 * 登陆 手动登陆
	 * @param listener 
	 */
	public void login(int showDialog,SocialListener listener){}
	
	/**
	 * 默认登陆检测(自动登陆) 此方法适用于不需要弹出登陆界面就直接可以获取用户信息的平台
	 * @param listener
	 */
	public abstract void login(SocialListener listener);
	
	/**
	 * 退出登陆
	 */
	public abstract void logout();
	
	/**
	 * 是否支持邀请功能
	 */
	public Boolean inviteEnable()
	{
		// Invites are off by default; a subclass that enables them should also override the invite
		// methods, which otherwise do nothing.
		return false;
	}
	
	/**
	 * 邀请
	 * @param input
	 */
	public void invite(HashMap<String, String> input){}
	
	/**
	 * 邀请
	 * @param input
	 * @param listener
	 */
	public void invite(HashMap<String, String> input, SocialListener listener){}
	
	/**
	 * 获取用户信息
	 * @return
	 */
	public abstract SocialResult getUserInfo();
	
	/**
	 * 获取登陆态
	 * @return
	 */
	public abstract SocialResult getLoginResult();
	
	
	/**
	 * 更新用户信息
	 * @param listener
	 */
	public abstract void updateUserInfo(SocialListener listener);
	
	/**
	 * 更新用户信息
	 * @param listener
	 * @param state
	 */
	public abstract void updateUserInfo(SocialListener listener,int state);
	
	/**
	 * 请求
	 * @param type
	 * @param permission
	 * @param url
	 * @param appkey
	 * @param listener
	 */
	public abstract void askPeopleForSomething(int type,String[] permission, String url, String appkey,
											   SocialListener listener);
	
	/**
	 * Abstract, so every subclass must implement sharing even when its platform lacks it.
	 */
	public abstract void share(HashMap<String, String> input, SocialListener listener);
	
	/**
	 * Abstract, so each agent decides how to handle activity results, while the lifecycle hooks
	 * below are optional no-ops.
	 */
	public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
	
	public void onConfigurationChanged(Activity activity,Configuration newConfig){};
	
	public void onNewIntent(Activity activity,Intent intent){};
	
	public void onStart(Activity activity){};
	
	public void onRestart(Activity activity){};
	
	public void onResume(Activity activity){};
	
	public void onPause(Activity activity){};
	
	public void onStop(Activity activity){};
	
	public void onDestroy(Activity activity){};
	
	public void onCreate(Activity activity){};
	
	public void onSaveInstanceState(Activity activity,Bundle out){};
	
	/**
	 * Returns null by default, so callers must null-check before reading base info.
	 */
	public HashMap<String,String> getBaseInfo(){return null;};
	
	public void openApplication(){};
	
	public void  setUserInfo(HashMap<String,String> user){};
	
	/**
	 * @param userName 小程序原始id
	 * @param path 小程序页面路径
	 */
	public void launchMiniProgram(String userName, String path){};
}
