/*
 * Shows the score details of one teacher record, with labels that switch between two wordings by
 * teacherType (0 or 1; any other value leaves them blank). newInstance stores the TeacherData in
 * the arguments under "content", and the lazy data property reads it back on first use. createView
 * sets the section titles and attaches the tag adapter to rvTag. initData fills in the score,
 * counts and details, then passes the tag pairs to that adapter. The binding, data and adapter are
 * all lazy, so each is built once per fragment by whichever method touches it first.
 */
package com.zensavik.sport.main.person

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zensavik.sport.databinding.FragmentCoachScoreBinding
import com.zensavik.sport.main.data.responsity.CoachScoreInfoAdapter
import com.sellario.library.base.BaseFragment
import com.sellario.library.model.TeacherData
import model.CommentTagPair

class TeacherDetailFragment : BaseFragment() {

    private val binding by lazy {
        FragmentCoachScoreBinding.inflate(layoutInflater)
    }

    /**
     * The fragment must be created through newInstance: with no arguments or no "content" entry,
     * null is cast to the non-null TeacherData and this throws on first access.
     */
    private val data by lazy {
        arguments?.getSerializable("content") as TeacherData
    }

    private val adapter by lazy {
        CoachScoreInfoAdapter()
    }

    override fun setConView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): ViewBinding {
        // Returns the lazily inflated binding and ignores the supplied inflater and container.
        return binding
    }

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        binding.tvTitle.text =
            when (data.teacherType) {
                0 -> {
                    "助教评分"
                }
                1 -> {
                    "教练评分"
                }
                else -> {
                    ""
                }
            }

        binding.tvOverview.text =
            when (data.teacherType) {
                0 -> {
                    "助教概述"
                }
                1 -> {
                    "教练概述"
                }
                else -> {
                    ""
                }
            }

        binding.tvTeachingLengthTitle.text =
            when (data.teacherType) {
                0 -> {
                    "所在行业"
                }
                1 -> {
                    "教龄"
                }
                else -> {
                    ""
                }
            }

        initAdapter()
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.tvScore.text = data.rating
        binding.tvReviews.text = "总计${data.totalReviews}条评价"
        binding.tvTeachingLength.text = if (data.teacherType == 1) data.coachingYears else data.industry
        // A blank label hides the whole row. When a label is present, a null or empty value is
        // shown as 无.
        if (data.bestPerformanceLabel.isNullOrBlank()) {
            //为空
            binding.llTranscript.visibility = View.GONE
        } else {
            //不为空
            binding.tvTranscript.text = if (data.bestPerformance.isNullOrEmpty()) {
                "无"
            } else {
                data.bestPerformance
            }
            binding.tvTranscriptLabel.text = data.bestPerformanceLabel ?: ""
            binding.llTranscript.visibility = View.VISIBLE
        }
        // Type 1 shows coachingYears and other types show industry, with 无 for a null or empty
        // value. This write replaces the text set a few lines above.
        val teachingLength = if (data.teacherType == 1) data.coachingYears else data.industry
        binding.tvTeachingLength.text = if (teachingLength.isNullOrEmpty()) {
            "无"
        } else {
            teachingLength
        }
        binding.tvAverageDuration.text = if (data.monthAvgTeachHour.isNullOrEmpty()) {
            "无"
        } else {
            data.monthAvgTeachHour
        }
        binding.tvOrderCount.text = if (data.finishOrderCount.isNullOrEmpty()) {
            "无"
        } else {
            data.finishOrderCount
        }

        // A pair is added only for a non-empty field, so the list holds zero to two entries. For
        // example, teacherType 1 with both fields filled gives the sport-style pair, then teachTag
        // under 教学理念.
        val list = ArrayList<CommentTagPair>()
        if (data.sportStyle.isNotEmpty()) {
            list.add(CommentTagPair(data.sportStyleLabel, data.sportStyle))
        }
        if (data.teachTag.isNotEmpty()) {
            list.add(
                when (data.teacherType) {
                    0 -> {
                        CommentTagPair("个人风格", data.teachTag)
                    }
                    1 -> {
                        CommentTagPair("教学理念", data.teachTag)
                    }
                    else -> {
                        CommentTagPair("", data.teachTag)
                    }
                }
            )
        }
        // setNewData replaces the list of the adapter that createView attached to rvTag.
        adapter.setNewData(list)
    }

    private fun initAdapter() {
        binding.rvTag.adapter = adapter
    }

    companion object {
        fun newInstance(data: TeacherData): TeacherDetailFragment {
            val fragment = TeacherDetailFragment()
            Bundle().apply {
                putSerializable("content", data)
            }.also {
                fragment.arguments = it
            }
            return fragment
        }
    }
}
