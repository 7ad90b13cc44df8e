package model

/**
 * One coach-score row: the comment idea (first) and its tags (second).
 */
data class CommentTagPair(val first: String?, val second: List<String>?)
