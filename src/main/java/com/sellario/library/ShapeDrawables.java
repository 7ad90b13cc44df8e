/*
 * Gives code in this package the app's drawable ids under their resource names, one field per
 * drawable, each copied from the app R class. When R declares its fields as final int constants,
 * as aapt's generated R does, these are compile-time constants too. javac then inlines them into
 * callers, so a caller compiled against older ids keeps them until it is rebuilt.
 */
package com.sellario.library;

import com.zensavik.sport.R;

/**
 * Drawable resource ids, by name; each field is the app R value.
 */
public final class ShapeDrawables {
    /**
     * The constructor is private, so no instance can be created from outside; the class only holds
     * constants.
     */
    private ShapeDrawables() {}

    /**
     * Each name must match a drawable in the app's resources exactly. A missing or renamed
     * drawable makes this file fail to compile rather than fail at run time.
     */
    public static final int img_aircondition = R.drawable.img_aircondition;
    public static final int img_badminton = R.drawable.img_badminton;
    public static final int img_ball_arm = R.drawable.img_ball_arm;
    public static final int img_ball_cart = R.drawable.img_ball_cart;
    public static final int img_ball_clothes = R.drawable.img_ball_clothes;
    public static final int img_ball_shoe = R.drawable.img_ball_shoe;
    public static final int img_ball_tool = R.drawable.img_ball_tool;
    public static final int img_bathe = R.drawable.img_bathe;
    public static final int img_butterfly = R.drawable.img_butterfly;
    public static final int img_cabinet = R.drawable.img_cabinet;
    public static final int img_charging_station = R.drawable.img_charging_station;
    public static final int img_climb_machine = R.drawable.img_climb_machine;
    public static final int img_club = R.drawable.img_club;
    public static final int img_cubicle = R.drawable.img_cubicle;
    public static final int img_driving_range = R.drawable.img_driving_range;
    public static final int img_dumbbell = R.drawable.img_dumbbell;
    public static final int img_elliptical = R.drawable.img_elliptical;
    public static final int img_exercise_bike = R.drawable.img_exercise_bike;
    public static final int img_flat_bench = R.drawable.img_flat_bench;
    public static final int img_gantry = R.drawable.img_gantry;
    public static final int img_golf = R.drawable.img_golf;
    public static final int img_hip_train = R.drawable.img_hip_train;
    public static final int img_kick = R.drawable.img_kick;
    public static final int img_park = R.drawable.img_park;
    public static final int img_perambulator = R.drawable.img_perambulator;
    public static final int img_ping_pong = R.drawable.img_ping_pong;
    public static final int img_protective = R.drawable.img_protective;
    /**
     * The fields run in ASCII order of the name, where '_' sorts before letters. That is why
     * img_pull_up comes before img_pulldown, and img_rest_area comes before img_restaurant.
     */
    public static final int img_pull_up = R.drawable.img_pull_up;
    public static final int img_pulldown = R.drawable.img_pulldown;
    public static final int img_racket = R.drawable.img_racket;
    public static final int img_racket_line = R.drawable.img_racket_line;
    public static final int img_rest_area = R.drawable.img_rest_area;
    public static final int img_restaurant = R.drawable.img_restaurant;
    public static final int img_roman_chair = R.drawable.img_roman_chair;
    public static final int img_rowing = R.drawable.img_rowing;
    public static final int img_seated_knee_bend = R.drawable.img_seated_knee_bend;
    public static final int img_shoulders = R.drawable.img_shoulders;
    public static final int img_smith = R.drawable.img_smith;
    public static final int img_sofa = R.drawable.img_sofa;
    public static final int img_squat_rack = R.drawable.img_squat_rack;
    public static final int img_supine_board = R.drawable.img_supine_board;
    public static final int img_tea_cake = R.drawable.img_tea_cake;
    public static final int img_television = R.drawable.img_television;
    public static final int img_tennis = R.drawable.img_tennis;
    public static final int img_tong_yong_she_shi = R.drawable.img_tong_yong_she_shi;
    public static final int img_treadmill = R.drawable.img_treadmill;
    public static final int img_vertical_bench_press = R.drawable.img_vertical_bench_press;
    public static final int img_wifi = R.drawable.img_wifi;
    public static final int img_wire = R.drawable.img_wire;
    /**
     * The item_ and shape_ fields come after the img_ group in the same ASCII order. Their values
     * are ordinary drawable ids, usable anywhere a drawable id is accepted.
     */
    public static final int item_radius_8_green_226e4b = R.drawable.item_radius_8_green_226e4b;
    public static final int item_radius_8_white_f6f8fa = R.drawable.item_radius_8_white_f6f8fa;
    public static final int shape_226e4b_25 = R.drawable.shape_226e4b_25;
    public static final int shape_777d8b_25 = R.drawable.shape_777d8b_25;
}
