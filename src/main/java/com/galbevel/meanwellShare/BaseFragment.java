/*
 * Base fragment that inflates the subclass's ViewBinding by reflection in onCreateView, runs
 * initView, and returns the binding's root. Its name, the simple class name, is the tag
 * BaseActivity uses to track, show and remove it; title and tempTag are chainable extras. The
 * dialog and toast helpers forward to the host activity only while the fragment is attached.
 */
package com.galbevel.meanwellShare;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * As with BaseActivity, a subclass must extend this class directly with a concrete binding type.
 * If it doesn't, or inflate fails (the error is only printed), binding is still null when getRoot
 * is read.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    protected VB binding;
    /**
     * Every instance of one class shares this name, so BaseActivity tracks them as a single tag.
     */
    private String name = getClass().getSimpleName();
    private String title = "";
    private int tempTag = -1;

    public String getFragmentName() {
        return name;
    }

    protected abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Class<VB> clazz = (Class<VB>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            try {
                // The one-argument inflate builds the view without the container; the framework
                // attaches the returned root.
                binding = (VB) clazz.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | NullPointerException e) {
                e.printStackTrace();
            }
        }
        View root = binding.getRoot();
        initView();
        return root;
    }

    public BaseFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Defaults to -1; returns this so calls can be chained, like setTitle.
     */
    public BaseFragment setTempTag(int tempTag) {
        this.tempTag = tempTag;
        return this;
    }

    public int getTempTag() {
        return tempTag;
    }

    protected BaseActivity getBaseActivity() {
        // The cast requires the host to be a BaseActivity.
        return (BaseActivity) this.getActivity();
    }

    public void showDialog(String msg) {
        if (getActivity() != null) {
            getBaseActivity().showDialog(msg);
        }
    }

    public void dismissDialog() {
        if (getActivity() != null) {
            getBaseActivity().dismissDialog();
        }
    }

    public void toast(String msg) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
