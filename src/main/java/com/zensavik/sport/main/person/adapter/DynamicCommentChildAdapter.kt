package com.zensavik.sport.main.person.adapter

/** The replies under a comment: the same adapter as [CommentAdapter], which lists comments with setData. */
typealias DynamicCommentChildAdapter = CommentAdapter
