package com.alibaba.lightapp.runtime.miniapp;

/** A mini-app widget that a card renders in. */
public interface IMiniWidget {
}
