package com.zaltatro.efile.activity;

public class HomeS1Activity extends BaseActivity {
}
