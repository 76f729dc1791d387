package com.alibaba.android.dingtalkbase.widgets.richedit.model

import java.io.Serializable

/**
 * The style part of a rich text item (TextStyle, LinkStyle, QuoteStyle, ImageStyle). Styles are
 * serialized with the item they belong to.
 */
interface IStyle : Serializable
