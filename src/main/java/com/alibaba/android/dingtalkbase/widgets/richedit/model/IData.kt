package com.alibaba.android.dingtalkbase.widgets.richedit.model

import java.io.Serializable

/**
 * The content part of a rich text item (TextData, LinkData, QuoteData, ImageData). Data is
 * serialized with the item it belongs to.
 */
interface IData : Serializable
