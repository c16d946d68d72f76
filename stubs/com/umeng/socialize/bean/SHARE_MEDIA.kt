// Stands in for Umeng Share's SHARE_MEDIA (com.umeng.socialize.bean): the platforms the app shares to.
package com.umeng.socialize.bean

enum class SHARE_MEDIA { WEIXIN, WEIXIN_CIRCLE, SINA, QQ, QZONE }
