package com.yy.mobile.vivo
