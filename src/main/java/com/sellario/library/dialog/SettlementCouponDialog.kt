/*
 * Draws a coupon dialog body with Compose: a tinted, padded column that holds a white header strip
 * with rounded top corners and a lazy list below it. Layout passes CouponListContent straight in
 * as the list's content function, so the list shows whatever that object declares, which is one
 * empty item. CouponCard is a separate white rounded row that shows an image, a title, a validity
 * line and a rule label with a small down icon. Nothing shown here places CouponCard inside
 * Layout.
 */
package com.sellario.library.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sellario.library.DrawableRes
import theme.AppColors

/**
 * The card is fixed at 92 dp high, so the 70 dp image and the three stacked text lines must fit
 * inside that height.
 */
@Composable
fun CouponCard(modifier: Modifier = Modifier) {
    // The rounded shape goes to background only, so it paints rounded corners but does not clip
    // the children.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(92.dp)
            .background(
                Color.White,
                shape = RoundedCornerShape(size = 16.dp)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The image has a fixed 94 by 70 dp size. Its null content description marks it as
            // decorative for accessibility services.
            Image(
                painter = painterResource(id = DrawableRes.ic_launcher),
                contentDescription = null,
                modifier = modifier
                    .width(94.dp)
                    .height(70.dp)
            )
            // fillMaxHeight takes the 92 dp height passed down from the card. The 10 dp start
            // padding separates the text from the image.
            Column(
                modifier = modifier
                    .fillMaxHeight()
                    .padding(
                        start = 10.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "拉新活动专享优惠券",
                    color = AppColors.black1C1D23,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 22.sp
                )
                Text(
                    text = "有效期:2025-06-12至2025-06-18",
                    color = AppColors.black1C1D23,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Light,
                    lineHeight = 16.sp
                )
                // The rule label and the arrow icon sit side by side, both top-aligned.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "使用规则",
                        color = AppColors.gray777D8B,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 16.sp
                    )
                    Image(
                        painter = painterResource(id = DrawableRes.icon_down_small),
                        contentDescription = null
                    )
                }
            }
        }
    }
}

/**
 * Layout sets no size of its own, so its extent comes from the caller's modifier or from its
 * content.
 */
@Composable
fun Layout(modifier: Modifier = Modifier) {
    // Padding is applied after background, so the tint also covers the padded area. There is no
    // bottom padding, so the list reaches the bottom edge.
    Column(
        modifier = modifier
            .background(
                AppColors.blueLightF4F5FA
            )
            .padding(
                start = 20.dp,
                top = 20.dp,
                end = 20.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the top corners are rounded, so the strip's bottom edge meets the list with square
        // corners.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .background(
                    Color.White,
                    shape = RoundedCornerShape(
                        topStart = 20.dp,
                        topEnd = 20.dp
                    )
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // No color is set, so the text takes the current Material content color.
            Text(
                text = "可使用2",
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp
            )
        }
        // CouponListContent implements Function1<LazyListScope, Unit>, so it type-checks as the
        // LazyListScope receiver lambda that LazyColumn expects. It is called to declare the list
        // items.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            content = CouponListContent
        )
    }
}
