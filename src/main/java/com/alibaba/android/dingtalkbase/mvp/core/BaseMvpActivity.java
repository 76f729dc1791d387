/*
 * onCreate makes the presenter by reflection from the type argument given to BaseMvpActivity. It
 * prefers a constructor that takes this activity and falls back to a no-argument one. Only after
 * that does it set the layout and call initView, so initView can already use the presenter.
 */
package com.alibaba.android.dingtalkbase.mvp.core;

import android.os.Bundle;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The base of screens split into a view (the activity) and a presenter P: the presenter is made
 * from the screen's type argument, with the screen as its view where it takes one; then the
 * layout getLayoutId() names is shown and initView() binds it.
 */
public abstract class BaseMvpActivity<P> extends DingtalkBaseActivity {

    protected P presenter;

    public abstract int getLayoutId();

    public abstract void initView();

    public BaseMvpActivity<P> getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is made before setContentView and initView so both can rely on it; it
        // stays null when no type argument is found.
        presenter = createPresenter();
        setContentView(getLayoutId());
        initView();
    }

    @SuppressWarnings("unchecked")
    private P createPresenter() {
        Class<?> type = presenterType();
        if (type == null) {
            return null;
        }
        try {
            for (Constructor<?> c : type.getDeclaredConstructors()) {
                Class<?>[] params = c.getParameterTypes();
                // The first declared one-argument constructor whose parameter accepts this
                // activity wins, e.g. one taking the screen class or an interface it implements.
                if (params.length == 1 && params[0].isInstance(this)) {
                    c.setAccessible(true);
                    return (P) c.newInstance(this);
                }
            }
            // With no fitting constructor and no no-argument one, this throws
            // NoSuchMethodException, which surfaces as the IllegalStateException below and stops
            // onCreate.
            Constructor<?> plain = type.getDeclaredConstructor();
            plain.setAccessible(true);
            return (P) plain.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make the presenter " + type.getName(), e);
        }
    }

    private Class<?> presenterType() {
        // Walks up from the concrete class to the class that extends BaseMvpActivity directly: for
        // class A extends BaseMvpActivity<FooPresenter>, the argument is FooPresenter.
        for (Class<?> c = getClass(); c != null && c != BaseMvpActivity.class; c = c.getSuperclass()) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType && ((ParameterizedType) sup).getRawType() == BaseMvpActivity.class) {
                Type arg = ((ParameterizedType) sup).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
                // A generic presenter such as Foo<Bar> yields its raw class Foo.
                if (arg instanceof ParameterizedType) {
                    return (Class<?>) ((ParameterizedType) arg).getRawType();
                }
            }
        }
        // A type variable, e.g. a subclass still generic in P, matches neither case, so the walk
        // ends here with null.
        return null;
    }
}
