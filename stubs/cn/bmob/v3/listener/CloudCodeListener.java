package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

/**
 * Stand-in for Bmob's cloud function callback (see cn.bmob.v3.Bmob).
 */
public interface CloudCodeListener {
    void done(Object result, BmobException e);
}
